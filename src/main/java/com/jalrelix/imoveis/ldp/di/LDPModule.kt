/*
 * Declares the Koin definitions for the listing detail page. Resource providers, analytics,
 * repositories and use cases are factories, so each injection builds a fresh instance, while the
 * four view models use Koin's viewModel definition. Each get() is resolved by the parameter type
 * it infers, so every requested type needs a matching definition in the started Koin graph.
 */
package com.jalrelix.imoveis.ldp.di

import br.com.jalrelix.imoveis.provider.LDPAnalyticsProviderImpl
import com.jalrelix.imoveis.ldp.navigation.LdpNavigationProviderImpl
import com.jalrelix.imoveis.ldp.repository.AnalyticsTrackerHolder
import com.jalrelix.imoveis.ldp.repository.GlossaryRepositoryImpl2
import com.jalrelix.imoveis.ldp.repository.ListingDetailRepositories
import com.jalrelix.imoveis.ldp.repository.ProposalRepositoryImpl
import com.jalrelix.imoveis.ldp.repository.RentalsSchedulerRepositoryImpl
import com.jalrelix.imoveis.ldp.repository.UserInfoRepositoryImpl
import com.jalrelix.imoveis.ldp.resource.LdpComposableResourceProvider
import com.jalrelix.imoveis.ldp.resource.TransactionComposableResourceProviderImpl
import com.jalrelix.imoveis.ldp.resource.LDPComposableResourceProviderImpl
import com.jalrelix.imoveis.ldp.resource.LdpAnalyticsTracker
import com.jalrelix.imoveis.ldp.resource.LdpViewModel
import com.jalrelix.imoveis.ldp.ui.AdvertiserEvaluationViewModel
import com.jalrelix.imoveis.ldp.ui.ListingDetailPageViewModel
import com.jalrelix.imoveis.ldp.usecase.FetchAveragePriceDependencies
import com.jalrelix.imoveis.ldp.usecase.SendReviewUseCase
import com.jalrelix.imoveis.ldp.PhoneLeadViewModel
import resourceprovider.ComposableResourceProvider
import resources.ResourceProvider
import app.listing.LDPComposableResourceProviderInteractors
import navigation.FormTracker
import resourceprovider.TransactionComposableResourceProvider
import proposal.ProposalRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.koin.android.ext.koin.androidContext
import alert.NextListingAlertProvider
import userinfo.UserInfoRepository
import analytics.ListingAnalytics

object LDPModule {
    /**
     * This module must be loaded into the Koin application for any of these definitions to
     * resolve.
     */
    val module = module {
        // Bound to the ResourceProvider interface, so consumers must request that type;
        // LdpComposableResourceProvider is not resolvable by its own class.
        factory<ResourceProvider> {
            LdpComposableResourceProvider()
        }
        // phoneLeadViewModel resolves to the PhoneLeadViewModel definition below; Koin resolves at
        // injection time, so declaration order inside this block does not matter.
        factory<ComposableResourceProvider> {
            LDPComposableResourceProviderImpl(
                viewModel = get(),
                phoneLeadViewModel = get(),
                navigationProvider = get(),
            )
        }
        // GlossaryRepositoryImpl2 is exposed only as ListingAnalytics; its two constructor
        // arguments are resolved positionally by type.
        factory<ListingAnalytics> {
            GlossaryRepositoryImpl2(get(), get())
        }
        // Registered as FormTracker; each of the four positional get() calls is matched by its
        // constructor parameter's type.
        factory<FormTracker> {
            LdpNavigationProviderImpl(get(), get(), get(), get())
        }
        factory {
            RentalsSchedulerRepositoryImpl(
                getDatesScheduleInteractor = get(),
                getSchedulesInteractor = get(),
                scheduleInteractor = get(),
                cancelScheduleInteractor = get(),
            )
        }
        // Asks explicitly for the concrete LDPAnalyticsProviderImpl, so a definition under that
        // exact class, not only an interface it implements, has to exist.
        factory {
            AnalyticsTrackerHolder(get<LDPAnalyticsProviderImpl>())
        }
        factory<UserInfoRepository> { UserInfoRepositoryImpl(get()) }
        factory<ProposalRepository> { ProposalRepositoryImpl(get(), get()) }
        factory<TransactionComposableResourceProvider> { TransactionComposableResourceProviderImpl() }
        // Groups seldaVexRepository with the lead and lead analytics repositories into one holder,
        // which ListingDetailPageViewModel receives as listingDetailRepositories.
        factory {
            ListingDetailRepositories(
                seldaVexRepository = get(),
                leadRepository = get(),
                leadAnalyticsRepository = get(),
            )
        }
        factory {
            SendReviewUseCase(
                sendReviewInteractor = get(),
                getReviewStatusInteractor = get(),
                remoteConfig = get(),
            )
        }

        factory { FetchAveragePriceDependencies(get()) }
        // androidContext() throws unless the Koin application was started with an Android context.
        factory { NextListingAlertProvider(androidContext()) }
        factory {
            LdpAnalyticsTracker(get())
        }
        // The interactor bundle is built inline and not registered, so each of its seven
        // interactors must be resolvable on its own.
        viewModel {
            LdpViewModel(
                useCases = LDPComposableResourceProviderInteractors(
                    getRecommendationsInteractor = get(),
                    loadFilterParamsInteractor = get(),
                    favoriteInterestInteractor = get(),
                    deleteFavoriteInteractor = get(),
                    favoriteInteractor = get(),
                    glossaryInteractor = get(),
                    getCUIDInteractor = get(),
                ),
                analyticsProvider = get(),
                messageProvider = get(),
                userPreferencesProvider = get(),
                remoteConfigProvider = get(),
                localNavigationProvider = get(),
                termsAgreementProvider = get(),
                galleryNavigator = get(),
            )
        }
        // Arguments mirror PhoneLeadViewModel's constructor; coroutineDispatcher needs a
        // CoroutineDispatchers definition, whose io dispatcher is used to send leads.
        viewModel {
            PhoneLeadViewModel(
                userLocalProfileInteractor = get(),
                coroutineDispatcher = get(),
                leadRepository = get(),
                leadAnalyticsRepository = get(),
                loadFilterParamsInteractor = get(),
            )
        }
        // Takes twenty dependencies, including the ListingDetailRepositories factory above;
        // loadFilterParamsInteractor and filterParamsInteractor are separate parameters, each
        // resolved by its own declared type.
        viewModel {
            ListingDetailPageViewModel(
                listingInteractor = get(),
                getMortgageRulesInteractor = get(),
                loadFilterParamsInteractor = get(),
                remoteConfig = get(),
                userProfileInteractor = get(),
                filterParamsInteractor = get(),
                listingDetailRepositories = get(),
                favoriteInteractor = get(),
                deleteFavoriteInteractor = get(),
                favoriteInterestInteractor = get(),
                userPreferencesProvider = get(),
                termsAgreementProvider = get(),
                getExpandedListingsInteractor = get(),
                glossaryInteractor = get(),
                getAdvertiserInfoInteractor = get(),
                analytics = get(),
                nextListingAlertInteractor = get(),
                saveViewedListingIdInteractor = get(),
                getViewedListingIdsInteractor = get(),
                screenSourceTypeRule = get(),
            )
        }
        viewModel {
            AdvertiserEvaluationViewModel(
                contactedListingByIdInteractor = get(),
                ldpAnalyticsProvider = get(),
                remoteConfig = get(),
            )
        }
    }
}

package br.com.jalrelix.imoveis.di

import ads.AdTracker
import analytics.AnalyticsProvider
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import bookmark.ui.BookmarkSnackbarCallbacks
import br.com.jalrelix.imoveis.AppServiceProvider
import br.com.jalrelix.imoveis.BuildConfig
import br.com.jalrelix.imoveis.discover.DiscoverViewModel
import br.com.jalrelix.imoveis.favorites.repository.FavoritesAnalyticsRepositoryImpl
import br.com.jalrelix.imoveis.internal.CoroutineContextProvider
import br.com.jalrelix.imoveis.mvvmlive.ViewModelFactory
import br.com.jalrelix.imoveis.mvvmlive.deleteaccount.DeleteAccountViewModel
import br.com.jalrelix.imoveis.mvvmlive.pdp.PdpInteractorProvider
import br.com.jalrelix.imoveis.mvvmlive.pdp.resources.ImovelBaseExtResourceProvider
import br.com.jalrelix.imoveis.mvvmlive.pdp.resources.ImovelBaseMapper
import br.com.jalrelix.imoveis.mvvmlive.profile.ProfileViewModel
import br.com.jalrelix.imoveis.mvvmlive.similarProperties.SimilarPropertiesViewModel
import br.com.jalrelix.imoveis.navigation.LocalLdpNavigationProviderImpl
import br.com.jalrelix.imoveis.navigation.MessageProviderImpl
import br.com.jalrelix.imoveis.seldavex.SeldaVexUserPreferences
import br.com.jalrelix.imoveis.seldavex.provider.SeldaVexComposableResourceProvider
import br.com.jalrelix.imoveis.provider.ProviderDependencies
import br.com.jalrelix.imoveis.provider.RankingLeadTracker
import br.com.jalrelix.imoveis.provider.SystemPreferencesWrapper
import br.com.jalrelix.imoveis.provider.UserPreferencesProvider
import br.com.jalrelix.imoveis.resultpage.navigation.ResultPageMessageProvider
import br.com.jalrelix.imoveis.resultpage.navigation.ResultPageNavigationProvider
import br.com.jalrelix.imoveis.resultpage.providers.ResultPageConsentProvider
import br.com.jalrelix.imoveis.resultpage.providers.ResultPageMapView
import br.com.jalrelix.imoveis.resultpage.providers.ResultPagePreferencesHolder
import br.com.jalrelix.imoveis.resultpage.providers.ResultPageProvider
import br.com.jalrelix.imoveis.resultpage.providers.ResultPageViewModel
import br.com.jalrelix.imoveis.service.provider.ServiceResourceProvider
import br.com.jalrelix.imoveis.util.AppNavigation
import br.com.jalrelix.imoveis.util.InAppReview
import br.com.jalrelix.imoveis.util.UUIDVendingMachine
import br.com.jalrelix.imoveis.util.events.AnalyticsTracking
import br.com.jalrelix.imoveis.util.executors.AppExecutors
import com.jalderex.core.domain.interactor.favorite.FavoriteInterestInteractor
import com.jalrelix.imoveis.ldp.provider.LDPTermsAgreementProvider
import app.config.FlagValueProvider
import app.consent.ConsentDialogHolder
import app.dependencies.ContactTracker
import app.navigation.events.DeepLinkHandler
import favorites.FavoriteItems
import filters.FilterParamsViewModel
import app.filters2.CookieProvider
import app.filters2.FilterParamsInteractorHolder
import app.filters2.InstantAppPromptProvider
import app.filters2.SystemPreferencesHolder
import instantiation.InstantiatorFactory
import interests.FavoriteInterestsInteractor
import lead.LeadTracker
import listings.FavoriteListingsUseCase
import messages.MessagePresenter
import navigator.MessageNavigator
import notifications.composite.CompositeNotificationHandler
import seldavex.provider.SeldaVexRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import remoteconfig.RemoteConfigRepository
import router.ResultPageRouter
import session.ContextHolder
import session.UserHolder
import settings.SettingsProvider
import storage.prefs.PreferencesHolder
import store.SessionStore
import user.prefs.UserPreferences

/**
 * Definitions run lazily, only when something asks for their type. Their order in this block does
 * not matter, but every get() inside must match a binding somewhere in the loaded modules or
 * resolution fails at that moment.
 */
internal object LegacyModule {
    val module: Module = module {
        /**
         * Old Stuff
         */
        factory { UserPreferences(androidContext()) }

        /**
         * Analytics
         */
        factory { AnalyticsTracking(androidContext(), get(), get(), get()) }

        /**
         * UUID
         */
        factory { UUIDVendingMachine(get()) }

        // A new lookup runs on every resolution. The cast throws if the system returns null or
        // another type.
        factory { get<Context>().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager }

        /**
         * Injector
         */
        factory { InstantiatorFactory(get(), get(), get<AppExecutors>().networkIO(), get()) }

        factory { AppExecutors() }

        // FlagValueProvider and LeadTracker come from their creators. Each cast of the Application
        // below assumes it implements the target interface. If it does not, resolving that type
        // throws ClassCastException, not a missing-definition error.
        factory { FlagValueProviderCreator(this, it) as FlagValueProvider }

        factory { LeadTrackerCreator(this, it) as LeadTracker }

        factory { ViewModelFactory(get()) }

        factory { get<Application>() as FavoriteInterestInteractor }

        factory { get<Application>() as FavoriteInterestsInteractor }

        factory {
            // The seven arguments are filled by constructor parameter type, so two parameters of
            // the same type get the same binding.
            ImovelBaseMapper(get(), get(), get(), get(), get(), get(), get())
        }

        factory {
            // This dependency is not registered as its own definition here. It is taken from the
            // Application by cast and passed in the last position.
            val analytics = get<Application>() as br.com.jalrelix.imoveis.mvvmlive.pdp.BRSanitizerAnalytics
            ImovelBaseExtResourceProvider(get(), get(), get(), get(), get(), get(), analytics)
        }

        factory { get<Application>() as ContextHolder }
        factory {
            get<Application>() as UserHolder
        }

        factory {
            get<Application>() as CoroutineContextProvider
        }

        factory {
            get<Application>() as FavoriteItems
        }

        factory {
            get<Application>() as DeepLinkHandler
        }

        factory { AppServiceProvider(get(), get(), get()) }

        factory {
            get<Application>() as ResultPageNavigationProvider
        }

        factory {
            LocalLdpNavigationProviderImpl(get(), get(), get(), get(), get())
        }

        factory {
            MessageProviderImpl(get(), get(), get(), get())
        }

        factory {
            // This analytics dependency is also cast from the Application rather than resolved
            // from a binding.
            val analytics = get<Application>() as br.com.jalrelix.imoveis.seldavex.SeldaVexAnalytics
            ResultPageMessageProvider(get(), get(), get(), get(), get(), get(), analytics)
        }

        // ResultPageMessageProvider is a factory, so this and the next two bindings each build a
        // separate instance. A MessageNavigator and a MessagePresenter resolved in the same place
        // do not share state.
        factory {
            get<ResultPageMessageProvider>() as MessageNavigator
        }

        factory {
            get<ResultPageMessageProvider>() as MessagePresenter
        }

        factory {
            get<ResultPageMessageProvider>() as BookmarkSnackbarCallbacks
        }

        factory {
            get<Application>() as AnalyticsProvider
        }

        factory { get<Application>() as RankingLeadTracker }

        factory(definition = UserPreferencesProviderDefinition)

        factory(definition = AdTrackerDefinition)

        factory(definition = InstantAppPromptProviderDefinition)

        factory(definition = AppNavigationDefinition)

        factory {
            PdpInteractorProvider(get(), get(), get(), get(), get(), get(), get(), get(), get())
        }

        factory(definition = ContactTrackerDefinition)

        factory(definition = CookieProviderDefinition)

        factory(definition = SystemPreferencesHolderDefinition)

        factory(definition = FilterParamsInteractorHolderDefinition)

        factory { ProfileViewModel(get(), get(), get()) }

        factory {
            DeleteAccountViewModel(get(), get(), get())
        }

        factory { SimilarPropertiesViewModel(get(), get(), get(), get()) }

        factory { DiscoverViewModel(get(), get(), get(), get()) }

        factory {
            // Named arguments tie each get() to its parameter, so reordering the constructor does
            // not shift injected values. Each value is still chosen by the parameter's type.
            FilterParamsViewModel(
                filterParamsInteractor = get(),
                filterParamsApplyCount = get(),
                mapView = get(),
                disambiguate = get(),
                filterAddressResolver = get(),
                filterParamsLoadLastConversation = get(),
                advertiser = get(),
                privateAccountHolder = get(),
                favoriteFiltersUseCase = get(),
                filterValidations = get(),
                filterParamsHolder = get(),
                notificationsAlreadyEnabledUseCase = get(),
                filterParamsNormalizer = get(),
                loggedInteractor = get(),
                loginDialog = get(),
                analytics = get(),
                pageViewTracker = get(),
                trackProperties = get(),
                saveSearchUrlLoader = get(),
                user = get(),
                zaParamsHolder = get(),
                fragmentToScreenName = get()
            )
        }

        // This is the only unqualified single in this module. Every consumer shares one
        // InAppReview for the life of the Koin container.
        single { InAppReview(get()) }

        // This is bound as a String under the "flavor" qualifier. Consumers must ask with
        // named("flavor"), because a plain get<String>() does not match it.
        single(named("flavor")) { BuildConfig.FLAVOR }

        // SessionStore is rebuilt on every injection. Any state it holds in memory is not shared
        // between consumers.
        factory { SessionStore(androidContext()) }

        factory { PreferencesHolder(get()) }

        factory { CompositeNotificationHandler(get()) }

        factory { RemoteConfigRepository(get()) }

        factory { FavoriteListingsUseCase(get(), get()) }

        factory { FavoritesAnalyticsRepositoryImpl(get(), get()) }

        factory { ConsentDialogHolder() }

        factory {
            ResultPageMapView(get(), get(), get())
        }

        factory { get<Application>() as ResultPageConsentProvider }

        factory { get<Application>() as ResultPageProvider }

        factory {
            get<Application>() as LDPTermsAgreementProvider
        }

        factory<ResultPageRouter> { get<ResultPageConsentProvider>() }

        factory {
            get<Application>() as SeldaVexComposableResourceProvider
        }

        factory { get<Application>() as ResultPagePreferencesHolder }

        factory {
            get<Application>() as SeldaVexRepository
        }

        factory {
            get<Application>() as ProviderDependencies
        }

        factory {
            get<Application>() as SystemPreferencesWrapper
        }

        factory {
            get<Application>() as SeldaVexUserPreferences
        }

        factory {
            get<Application>() as ServiceResourceProvider
        }

        factory {
            ResultPageViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }

        factory {
            get<Application>() as SettingsProvider
        }
    }
}

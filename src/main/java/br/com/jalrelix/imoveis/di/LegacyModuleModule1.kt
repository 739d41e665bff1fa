/*
 * Declares the legacy Koin dependency graph: each entry maps a type, sometimes with an extra bound
 * type or a name, to a lambda that builds it. Most entries hand off to helper functions that
 * receive the resolving scope and the call's parameters. The rest call constructors whose
 * arguments come from get(), resolved by type. Nothing is built when the module is created. A
 * factory lambda runs on every request, while a single lambda runs once and its result is reused.
 */
package br.com.jalrelix.imoveis.di

import tracking.AdTracker
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import bookmark.ui.BookmarkSnackbarCallbacks
import br.com.jalrelix.imoveis.AppServiceProvider
import br.com.jalrelix.imoveis.discover.DiscoverViewModel
import br.com.jalrelix.imoveis.favorites.repository.FavoritesAnalyticsRepositoryImpl
import br.com.jalrelix.imoveis.internal.CoroutineContextProvider
import br.com.jalrelix.imoveis.mvvmlive.ViewModelFactory
import br.com.jalrelix.imoveis.mvvmlive.deleteaccount.DeleteAccountViewModel
import br.com.jalrelix.imoveis.mvvmlive.pdp.PdpInteractorProvider
import br.com.jalrelix.imoveis.mvvmlive.profile.ProfileViewModel
import br.com.jalrelix.imoveis.mvvmlive.similarProperties.SimilarPropertiesViewModel
import br.com.jalrelix.imoveis.seldavex.SeldaVexUserPreferences
import br.com.jalrelix.imoveis.seldavex.provider.SeldaVexComposableResourceProvider
import br.com.jalrelix.imoveis.provider.ProviderDependencies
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
import filters.FilterParamsViewModel
import app.filters2.CookieProvider
import app.filters2.FilterParamsInteractorHolder
import app.filters2.InstantAppPromptProvider
import app.filters2.SystemPreferencesHolder
import instantiation.InstantiatorFactory
import lead.LeadTracker
import favorites.FavoriteListingsUseCase
import notifications.composite.CompositeNotificationHandler
import br.com.jalrelix.imoveis.notifications.providers.ListingNotificationProvider
import seldavex.provider.SeldaVexRepository
import service.DefaultService
import network.NetworkConfigProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import remoteconfig.RemoteConfigRepository
import router.ResultPageRouter
import storage.prefs.PreferencesHolder
import user.prefs.UserPreferences

internal object LegacyModule {
    /**
     * The module value is built once, when LegacyModule is first accessed. It must be loaded
     * alongside a definition for Context, which the ActivityManager entry resolves.
     */
    val module: Module = module {
        /**
         * Old Stuff
         */
        factory { LegacyModule_module_1_1(this, it) }

        /**
         * Analytics
         */
        factory<AnalyticsTracking> { LegacyModule_module_1_2(this, it) }

        /**
         * UUID
         */
        factory { UUIDVendingMachine(get()) }

        // Because this is a factory, the system service is looked up again from Context on every
        // injection. The cast fixes the registered type to ActivityManager.
        factory { get<Context>().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager }

        /**
         * Injector
         */
        factory { LegacyModuleFactory5(this, it) }

        // A new AppExecutors is constructed per injection, so no two consumers receive the same
        // instance.
        factory { AppExecutors() }

        // FlagValueProvider and LeadTracker come from their creators.
        factory { FlagValueProviderCreator(this, it) as FlagValueProvider }

        // The cast sets the type Koin registers the entry under, so consumers must request
        // LeadTracker, not the creator's own return type.
        factory { LeadTrackerCreator(this, it) as LeadTracker }

        factory { ViewModelFactoryCreator(this, it) as ViewModelFactory }

        factory { LegacyModule_module_1_10(this, it) }

        factory { LegacyModule_module_1_11(this, it) }

        factory { LegacyModule_module_1_12(this, it) }

        factory { LegacyModule_module_1_13(this, it) }

        factory { LegacyModule_module_1_14(this, it) }
        factory { LegacyModule_module_1_15(this, it) }

        factory { LegacyModule_module_1_16(this, it) }

        // Declaration order has no effect on construction order, since each lambda runs only when
        // its type is requested.
        factory { LegacyModule_module_1_18(this, it) }

        factory { LegacyModule_module_1_17(this, it) }

        factory { LegacyModule_module_1_19(this, it) }

        // The explicit type argument registers this entry as ResultPageNavigationProvider.
        factory<ResultPageNavigationProvider> { LegacyModule_module_1_20(this, it) }

        factory { LegacyModule_module_1_21(this, it) }

        factory { LegacyModule_module_1_22(this, it) }

        factory { LegacyModule_module_1_23(this, it) }

        // MessageProviderImpl is a factory, so this and the next two bindings each build a
        // separate instance. A MessageNavigator and a MessageProvider2 resolved in the same place
        // do not share state.
        factory { LegacyModule_module_1_24(this, it) }

        factory { LegacyModule_module_1_25(this, it) }

        factory { LegacyModule_module_1_26(this, it) }

        // bind makes the same lambda also answer requests for resultpage.AnalyticsProvider. Being
        // a factory, it gives every request of either type a new object.
        factory { LegacyModule_module_1_27(this, it) } bind resultpage.AnalyticsProvider::class

        factory { LegacyModule_module_1_28(this, it) }

        factory { UserPreferencesProviderDefinition(this, it) }

        factory { AdTrackerDefinition(this, it) }

        factory { InstantAppPromptProviderDefinition(this, it) }

        factory { AppNavigationDefinition(this, it) }

        // Each of the nine constructor arguments is resolved by type from the graph when this
        // provider is built. A missing definition therefore fails only at that moment, not when
        // the module is loaded.
        factory {
            PdpInteractorProvider(get(), get(), get(), get(), get(), get(), get(), get(), get())
        }

        factory { ContactTrackerDefinition(this, it) }

        factory { CookieProviderDefinition(this, it) }

        factory { SystemPreferencesHolderDefinition(this, it) }

        factory { FilterParamsInteractorHolderDefinition(this, it) }

        // The view models here are plain factories, so Koin keeps no reference and each request
        // returns a fresh instance.
        factory { ProfileViewModelDefinition(this, it) }

        factory {
            DeleteAccountViewModel(get(), get(), get())
        }

        factory { SimilarPropertiesViewModelDefinition(this, it) }

        factory { DiscoverViewModelDefinition(this, it) }

        factory { FilterParamsViewModelDefinition(this, it) }

        // Built on the first request; the same InAppReview is then returned for the rest of the
        // Koin container's life.
        single { InAppReviewDefinition(this, it) }

        // The qualifier makes this String retrievable only with get(named("flavor")); an
        // unqualified String request does not match it.
        single(named("flavor")) { StringDefinition(this, it) }

        // NetworkConfigProvider is rebuilt on every injection. Any state it holds in memory is
        // not shared between consumers.
        factory { LegacyModuleFactory45(this, it) as NetworkConfigProvider }

        factory { PreferencesHolder(get()) }

        // Resolving either CompositeNotificationHandler or ListingNotificationProvider runs
        // LegacyModuleFactory47 again, so the two never share an instance.
        factory { LegacyModuleFactory47(this, it) as CompositeNotificationHandler } bind ListingNotificationProvider::class

        factory { RemoteConfigRepository(get()) }

        factory { LegacyModuleFactory49(this, it) }

        factory { LegacyModuleFactory50(this, it) }

        factory { LegacyModuleFactory51(this, it) }

        factory { LegacyModuleFactory52(this, it) }

        factory { LegacyModuleFactory53(this, it) }

        factory { LegacyModuleFactory54(this, it) }

        factory { LegacyModuleFactory55(this, it) }

        factory { LegacyModuleFactory56(this, it) }

        factory { LegacyModuleFactory57(this, it) }

        factory { LegacyModuleFactory58(this, it) }

        factory { LegacyModuleFactory59(this, it) }

        factory { LegacyModuleFactory60(this, it) }

        factory { LegacyModuleFactory61(this, it) }

        factory { LegacyModuleFactory62(this, it) }

        // Registered as ServiceResourceProvider through the type argument.
        factory<ServiceResourceProvider> { LegacyModuleFactory63(this, it) }

        factory { ResultPageViewModelCreator(this, it) as ResultPageViewModel }

        // As with the other creator entries, the cast decides the registered type, here
        // DefaultService.
        factory { DefaultServiceCreator(this, it) as DefaultService }
    }
}

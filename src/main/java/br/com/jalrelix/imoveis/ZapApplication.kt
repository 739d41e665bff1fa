/*
 * Bootstraps the whole app process in one ordered onCreate: Firebase and Paper storage, then Koin,
 * error reporting, the analytics SDK, the feature DI modules, remote config and experimentation,
 * banners, filters, push tokens, the result page and finally the push notification center. The
 * Lazy fields wrap Koin lookups, so none may be read before startKoin and the module that binds
 * its type have run. The analytics tracker is shared state: the experiment callback writes its A/B
 * test string and the instant-app check adds a variation to it. The parent's onCreate is
 * deliberately called last, after every binding above exists.
 */
package br.com.jalrelix.imoveis

import com.google.firebase.FirebaseApp
import appsetup.BannerRegistry
import com.google.android.gms.instantapps.InstantApps.isInstantApp
import app.util2.CommonUtils.Companion.reportThrowable
import banner.events.BannerEventListener
import banner.events.InAppMessageEvent
import banners.BannerHandler
import br.com.brimeria.advertiser.di.AdvertiserModule
import br.com.jalrelix.imoveis.base.account.di.AccountModuleProviderImpl
import br.com.jalrelix.imoveis.components.di.ComponentsModule as ComponentsModuleHolder
import br.com.jalrelix.imoveis.di.LegacyModules
import br.com.jalrelix.imoveis.filter.di.FilterModule as FilterKoinModule
import br.com.jalrelix.imoveis.global.ZapApplicationLegacy
import br.com.jalrelix.imoveis.lead.di.LeadImplementationModule as LeadImplementationModules
import br.com.jalrelix.imoveis.lead.di.LeadModule as LeadModules
import br.com.jalrelix.imoveis.map.di.MapDiModule
import br.com.jalrelix.imoveis.mvvmlive.loader.DeeplinkFilterGlossaryLoader
import br.com.jalrelix.imoveis.mvvmlive.loader.FingerprintLoader
import br.com.jalrelix.imoveis.mvvmlive.loader.MortgageRulesLoader
import br.com.jalrelix.imoveis.mvvmlive.pdp.resources.ImovelBaseMapper
import br.com.jalrelix.imoveis.seldavex.di.SeldaVexModule as ZapSeldaVexModule
import br.com.jalrelix.imoveis.onboarding.OnBoardingImplementationModule as OnBoardingKoinModule
import br.com.jalrelix.imoveis.onboarding.di.OnBoardingModuleHolder
import br.com.jalrelix.imoveis.refactor.di.DiModules
import br.com.jalrelix.imoveis.remoteconfig.di.RemoteConfigModule
import br.com.jalrelix.imoveis.resultpage.ResultPageComposableResourceProviderImpl
import br.com.jalrelix.imoveis.resultpage.ResultPageViewModel
import br.com.jalrelix.imoveis.resultpage.di.ResultPageDiModule
import br.com.jalrelix.imoveis.resultpage.navigation.ResultPageMessageProvider
import br.com.jalrelix.imoveis.resultpage.navigation.ResultPageNavigationProvider
import br.com.jalrelix.imoveis.resultpage.providers.LocalResultPageComposableResourceProviderImpl
import br.com.jalrelix.imoveis.resultpage.repository.ListingsRepositoryImpl
import br.com.jalrelix.imoveis.resultpage.repository.ResultPageAnalyticsTracker
import br.com.jalrelix.imoveis.service.di.ServiceModule
import br.com.jalrelix.imoveis.service.provider.ServiceResourceProvider
import br.com.jalrelix.imoveis.splash.SplashImplementationModule
import br.com.jalrelix.imoveis.splash.di.SplashModule
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.jalderex.analytics.di.analyticsSdkModules
import com.jalderex.analytics.di.createAnalyticsModule
import com.jalderex.banner.domain.Banner
import com.jalderex.core.Alfred
import com.jalderex.core.Client
import com.jalderex.core.Portal
import com.jalderex.core.domain.interactor.account.GetAccessTokenInteractor
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.core.domain.interactor.account.RefreshTokenInteractor
import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.interactor.favorite.DeleteFavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInterestInteractor
import com.jalderex.core.domain.interactor.filters.GetFilterAppliedCountInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor
import com.jalderex.core.domain.interactor.glossary.GetUnitTypeTranslationInteractor
import com.jalderex.core.domain.interactor.listing.GetExpandedListingsInteractor
import com.jalderex.core.domain.interactor.listing.GetListingsByUrlInteractor
import com.jalderex.core.domain.interactor.listing.GetListingsInteractor
import com.jalderex.core.domain.interactor.listing.campaigns.GetLocalSeasonalCampaignsInteractor
import com.jalderex.core.domain.interactor.searchid.SearchIdInteractor
import com.jalderex.core.domain.interactor.viewedproperties.GetViewedListingIdsInteractor
import com.jalderex.experimentation.AbelardoImplementation
import com.jalderex.experimentation.experimentationModule
import com.jalderex.filter.FilterConfig
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionsCallback
import com.brimeria.analytics.AnalyticsSdk
import com.brimeria.analytics.config.Brand
import com.brimeria.analytics.config.Config
import com.brimeria.analytics.config.ProvidersConfig
import com.brimeria.analytics.config.report.AndroidLogCrashReporter
import com.brimeria.analytics.domain.sender.TrackerEventSender
import com.brimeria.error.di.ErrorReporterModule
import com.brimeria.ldp.di.LDPModuleProvider
import com.brimeria.notificationcenter.PushNotificationCenter
import com.brimeria.notificationcenter.config.Brand as NotificationBrand
import com.brimeria.notificationcenter.config.PushNotificationCenterAnalytics
import com.brimeria.notificationcenter.config.PushNotificationCenterConfig
import com.brimeria.seldavex_lib.di.SeldaVexModule
import com.jallelin.resultpage.ResultPageModuleInitializer
import com.jalrelix.imoveis.favorites.di.FavoritesModuleHolder
import com.jalrelix.imoveis.ldp.di.LDPModule
import remoteconfig.RemoteConfigRepository
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.navigation.events.DeepLinkHandler
import app.analytics7.FirebaseEventSender
import app.util.constants.ExperimentStore
import analytics.FilterAnalytics
import repository.FilterRepository
import resources.ResourceProvider as FilterResourceProvider
import provider.ResourceProvider
import app.filters2.InstantAppPromptProvider
import app.bugsnag.BugsnagStarter
import io.paperdb.Paper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import cardlisting.CardListingResourceProvider
import notificationsetup.NotificationDataCleaner
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.dsl.module
import resultpage.AnalyticsProvider
import page.metadata.PageMetadata
import app.filters.SharedHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigComponent
import savedsearches.SavedSearchesRepository
import br.com.jalrelix.imoveis.notifications.providers.ListingNotificationProvider
import themes.AppColors
import app.analytics2.AnalyticsContractHolder
import app.analytics2.Analytics2
import app.analytics2.MadMetricsEventTracker

/**
 * Application subclass whose onCreate is the single place where process-wide SDKs and the Koin
 * graph are set up. The order of steps matters because later steps look up types that earlier
 * steps register.
 */
class ZapApplication : ZapApplicationLegacy() {

    /**
     * Each Lazy here runs its Koin lookup on the first read of value and caches that instance
     * afterwards. Reading one before its defining module is loaded makes Koin throw.
     */
    private val analyticsTracker: Lazy<Analytics2> = lazy { getKoinScope().get() }
    private val sdkInitializer: Lazy<ListingNotificationProvider> = lazy { getKoinScope().get() }
    private val appInitializer: Lazy<BugsnagStarter> = lazy { getKoinScope().get() }
    private val experimentation: Lazy<AbelardoImplementation> = lazy { getKoinScope().get() }
    private val serviceResourceProvider: Lazy<ServiceResourceProvider> = lazy { getKoinScope().get() }
    private val localUserProfileInteractor: Lazy<LocalUserProfileInteractor> = lazy { getKoinScope().get() }
    private val cuidInteractor: Lazy<GetCUIDInteractor> = lazy { getKoinScope().get() }

    private val analyticsManager: Lazy<AnalyticsContractHolder> = lazy { getKoinScope().get() }
    /**
     * Internal rather than private, so other code in the same module can reach these two
     * interactors through the application instance.
     */
    internal val accessTokenInteractor: Lazy<GetAccessTokenInteractor> = lazy { getKoinScope().get() }
    internal val refreshTokenInteractor: Lazy<RefreshTokenInteractor> = lazy { getKoinScope().get() }
    private val pushNotificationAnalytics: Lazy<PushNotificationCenterAnalytics> = lazy { getKoinScope().get() }

    override fun onCreate() {
        // Must run first: Crashlytics, FirebaseAuth, Remote Config and Messaging below all use the
        // default FirebaseApp.
        FirebaseApp.initializeApp(this)

        // Turns crash report collection on and persists the choice
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Initializes Paper storage with the application context; Paper reads and writes need this
        // first.
        Paper.init(this)

        // Starts Koin with no modules; everything is added later through loadKoinModules. It must
        // come before any getKoinScope lookup or any read of a Lazy field.
        startKoin {
            androidContext(this@ZapApplication)
        }

        // Loaded before appInitializer is first read on the next line.
        loadKoinModules(ErrorReporterModule.module)
        // This is the first Koin-backed Lazy to be resolved; BugsnagStarter is started with the
        // application.
        appInitializer.value.start(this)

        Alfred.init(Client("ALFRED_CLIENT_ID", Portal.ZAP, "6.472.4", false))

        val providers = listOf(FirebaseEventSender(this))
        // Global SDK config, assigned to AnalyticsSdk.config before the SDK instance is built two
        // lines later.
        val config = Config(1000, 30, 15, false, Brand.Zap.value)
        val analyticsLogger = AndroidLogCrashReporter()
        AnalyticsSdk.config = config
        // The same AndroidLogCrashReporter instance serves both the event sender and the SDK
        // itself.
        val eventSender = TrackerEventSender(analyticsLogger)
        // The constructed AnalyticsSdk is not kept in a variable here.
        AnalyticsSdk(ProvidersConfig(eventSender, providers), analyticsLogger, this)

        // May return null; the safe call then passes a null uuid into the analytics module.
        val localUserProfileResponse = localUserProfileInteractor.value.execute()

        // The analytics module captures the user uuid and CUID as they are at this moment.
        // GetCUIDInteractor.execute is called again later (experimentation, notification center);
        // only the interactor is cached by lazy, not its result.
        loadKoinModules(
            listOf(
                createAnalyticsModule(localUserProfileResponse?.uuid, cuidInteractor.value.execute())
            ) + analyticsSdkModules()
        )

        // First read of analyticsManager, so the binding for AnalyticsContractHolder must be
        // loaded by now. Initialization errors are passed to reportThrowable rather than thrown.
        analyticsManager.value.analyticsContract.initialize { exception -> reportThrowable(exception) }

        // Legacy network, general and PDP definitions, loaded before the feature modules that
        // follow.
        loadKoinModules(
            listOf(
                LegacyModules.createLegacyNetworkModule(),
                LegacyModules.createLegacyModule(),
                LegacyModules.createLegacyPDPModule(),
            )
        )

        loadKoinModules(SplashImplementationModule.module)
        loadKoinModules(OnBoardingKoinModule.module)
        loadKoinModules(LeadImplementationModules.module)
        // Feature modules go in one batch. The FilterConfig, result page and notification lookups
        // further down resolve from these definitions, so they must stay after this call.
        loadKoinModules(
            listOf(
                DiModules.baseModule(),
                AccountModuleProviderImpl().createModule(),
                DiModules.dataModule(),
                DiModules.viewModelModule(),
                FilterKoinModule.module,
                SplashModule.module,
                ResultPageDiModule.module,
                LDPModule.module,
                LDPModuleProvider.createModule(),
                OnBoardingModuleHolder.module,
                ComponentsModuleHolder.module,
                FavoritesModuleHolder.module,
                SeldaVexModule.module,
                ZapSeldaVexModule.module,
                LeadModules.module,
                ServiceModule.module,
                AdvertiserModule.module,
                MapDiModule.mapModule
            )
        )

        val remoteConfigFactory = SharedHelper(4)
        val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
        // Depends on FirebaseApp.initializeApp having run at the top of onCreate.
        val remoteSettings: FirebaseRemoteConfig =
            FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase")
        // Remote config module built from the helper, the Auth instance and the Remote Config
        // instance named "firebase". Both Firebase objects rely on the initialization at the top.
        loadKoinModules(RemoteConfigModule.createModule(remoteConfigFactory, firebaseAuth, remoteSettings))

        // Must precede the first read of experimentation, which resolves AbelardoImplementation
        // from this module.
        loadKoinModules(experimentationModule)
        // A failure is only reported. On success, each experiment becomes one map entry. For
        // example, track "3", version "2", name "home" and variant "b" give "TestAB3.2" ->
        // "home_b". If two experiments produce the same key, associate keeps the last one.
        experimentation.value.startSession(cuidInteractor.value.execute()) { result ->
            result.onFailure { exception -> reportThrowable(exception) }
            // onFailure and onSuccess on a Result are exclusive, so exactly one branch runs per
            // callback.
            result.onSuccess {
                val tracker = analyticsTracker.value
                // The experiments are read from ExperimentStore when the callback fires, not from
                // the result value.
                val abTests = ExperimentStore.getExperiments().associate {
                    // %s formatting uses each field's toString, so a null field appears as the
                    // text null.
                    java.lang.String.format("TestAB%s.%s", it.track, it.version) to java.lang.String.format(
                        "%s_%s",
                        it.name,
                        it.variant
                    )
                }

                // Assumes the Koin binding for Analytics2 is a MadMetricsEventTracker; any other
                // type makes this cast throw inside the callback.
                val madMetrics = (tracker as MadMetricsEventTracker).tracker
                // With no experiments, abTests is left untouched and any earlier value remains.
                if (abTests.isNotEmpty()) {
                    // Builds a JSON-like object string; for example, the entries "TestAB3.2" ->
                    // "home_b" and "TestAB1.1" -> "menu_a" give {"TestAB3.2":
                    // "home_b","TestAB1.1": "menu_a"}.
                    madMetrics.abTests = abTests.entries.map { entry -> "\"${entry.key}\": \"${entry.value}\"" }
                        .joinToString(separator = ",", prefix = "{", postfix = "}")
                }
            }
        }

        // Banners setup
        BannerRegistry.config = BannerHandler(
            com.google.gson.internal.AnonymousIdSetting("Unspecified anonymous ID", 1, false),
            ImovelBaseMapper(13)
        )

        // Suppresses banner messages; the event listener below is still registered.
        Banner.setSuppressMessage(true)
        // Turns each in-app message event into one page event. The campaign name becomes the page
        // name, and the campaign type and page category go into the properties. A null name or
        // type becomes an empty string through orEmpty.
        val bannerEventListener: (InAppMessageEvent) -> Unit = { inAppMessageEvent ->
            val tracker = analyticsTracker.value
            val inAppMessageEventProperties = inAppMessageEvent.bannerEventProperties
            val campaignName = inAppMessageEventProperties.campaignName.orEmpty()
            val campaignType = inAppMessageEventProperties.campaignType.orEmpty()
            (tracker as MadMetricsEventTracker).sendWithProviders(
                PageMetadata(
                    campaignName,
                    mapOf(
                        "type" to campaignType,
                        "pageCategory" to inAppMessageEvent.bannerEventType.pageCategory()
                    )
                ),
                null
            )
        }
        // Wraps the Kotlin lambda in BannerEventListener so Banner can call it.
        Banner.setBannerEventListener(BannerEventListener(bannerEventListener))

        // All of these dependencies are taken from Koin right now, so FilterConfig holds the
        // instances that exist during onCreate.
        val filterColors = AppColors.filterColors
        val filterRepository: FilterRepository = getKoinScope().get()
        val suggestionsCallback: SuggestionsCallback = getKoinScope().get()
        val savedSearchesRepository: SavedSearchesRepository = getKoinScope().get()
        val deepLinkHandler: DeepLinkHandler = getKoinScope().get()
        val filterAnalyticsTracker: FilterAnalytics = getKoinScope().get()
        // Arguments are positional; the two ResourceProvider types differ only by package, one
        // imported under the alias FilterResourceProvider.
        FilterConfig.init(
            filterColors,
            suggestionsCallback,
            deepLinkHandler,
            getKoinScope().get<ResourceProvider>(),
            getKoinScope().get<FilterResourceProvider>(),
            filterAnalyticsTracker,
            filterRepository,
            savedSearchesRepository
        )

        // First read of sdkInitializer, which resolves ListingNotificationProvider and initializes
        // it with the application.
        sdkInitializer.value.initialize(this)
        // The catch only covers exceptions thrown while requesting the token. An unsuccessful or
        // null-result task ends silently in the listener.
        try {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    val token = if (task.isSuccessful) task.result else null
                    if (token != null) {
                        // PushNotificationCenter is looked up only when the token arrives; its
                        // Koin binding is added near the end of onCreate. Registration runs in a
                        // new MainScope coroutine that is never cancelled here.
                        MainScope().launch { getKoinScope().get<PushNotificationCenter>().registerFirebaseToken(token) }
                    }
                }
        } catch (e: Exception) {
            reportThrowable(e)
        }

        FingerprintLoader().start(this)

        // These interactors are resolved one by one so the repository below can be built by hand
        // instead of through Koin.
        val getListingsInteractor: GetListingsInteractor = getKoinScope().get()
        val getListingsByUrlInteractor: GetListingsByUrlInteractor = getKoinScope().get()
        val getExpandedListingsInteractor: GetExpandedListingsInteractor = getKoinScope().get()
        val favoriteInterestInteractor: FavoriteInterestInteractor = getKoinScope().get()
        val loadFilterParamsInteractor: LoadFilterParamsInteractor = getKoinScope().get()
        val getUnitTypeTranslationInteractor: GetUnitTypeTranslationInteractor = getKoinScope().get()
        val remoteConfigRepository: RemoteConfigRepository = getKoinScope().get()
        val getViewedListingIdsInteractor: GetViewedListingIdsInteractor = getKoinScope().get()
        val getFilterAppliedCountInteractor: GetFilterAppliedCountInteractor = getKoinScope().get()
        val getLocalSeasonalCampaignsInteractor: GetLocalSeasonalCampaignsInteractor = getKoinScope().get()
        // The constructor is positional, and its order differs from the declaration order above
        // (remote config comes before seasonal campaigns, and the applied-filter count comes
        // last). Keep any edit in step with the constructor.
        val listingsRepository = ListingsRepositoryImpl(
            getListingsInteractor,
            getListingsByUrlInteractor,
            getExpandedListingsInteractor,
            favoriteInterestInteractor,
            loadFilterParamsInteractor,
            getUnitTypeTranslationInteractor,
            getViewedListingIdsInteractor,
            remoteConfigRepository,
            getLocalSeasonalCampaignsInteractor,
            getFilterAppliedCountInteractor,
        )
        // Combines the analytics provider, the Analytics2 tracker and the search id interactor
        // into the result page's tracker.
        val resultPageAnalyticsTracker = ResultPageAnalyticsTracker(
            getKoinScope().get<AnalyticsProvider>(),
            getKoinScope().get<Analytics2>(),
            getKoinScope().get<SearchIdInteractor>(),
        )
        // Every get resolves now, so the provider keeps the instances Koin returns during
        // onCreate, including the ResultPageViewModel.
        val resourceProvider = ResultPageComposableResourceProviderImpl(
            getKoinScope().get<FavoriteInteractor>(),
            getKoinScope().get<DeleteFavoriteInteractor>(),
            getKoinScope().get<ResultPageNavigationProvider>(),
            getKoinScope().get<AnalyticsProvider>(),
            getKoinScope().get<ResultPageMessageProvider>(),
            getKoinScope().get<GetLocalGlossaryInteractor>(),
            getKoinScope().get<InstantAppPromptProvider>(),
            getKoinScope().get<RemoteConfigProvider>(),
            getKoinScope().get<LocalResultPageComposableResourceProviderImpl>(),
            getKoinScope().get<CardListingResourceProvider>(),
            getKoinScope().get<ResultPageViewModel>(),
        )
        // Hands colors, resources, tracker and repository to the result page module; all four must
        // be built before this call.
        ResultPageModuleInitializer.prepare(
            AppColors.resultPageColors,
            resourceProvider,
            resultPageAnalyticsTracker,
            listingsRepository
        )

        // In instant-app mode, the variation "instant_app" is appended to the tracker's experiment
        // variations; the same MadMetricsEventTracker cast applies.
        if (isInstantApp(this)) {
            (analyticsTracker.value as MadMetricsEventTracker).tracker.experimentVariations.addAll(arrayOf("instant_app"))
        }

        // Each loader gets its own new MainScope, which this method never cancels.
        MortgageRulesLoader(MainScope()).load()
        DeeplinkFilterGlossaryLoader(MainScope()).load()

        // The app version and CUID are read here and passed by value into the notification center
        // config.
        val appVersion = serviceResourceProvider.value.appVersion
        val clearNotificationData = NotificationDataCleaner(this, 5)
        val cuid = cuidInteractor.value.execute()
        // Initialized after every Koin module above, since it takes the pushNotificationAnalytics
        // Lazy, which is resolved from Koin here.
        val notificationCenter = PushNotificationCenter.init(
            PushNotificationCenterConfig(
                NotificationBrand.ZAP_IMOVEIS,
                cuid,
                clearNotificationData,
                appVersion,
                false
            ),
            NotificationDeeplinkHandler(this, false),
            pushNotificationAnalytics.value,
            context = this
        )
        // Registers the initialized center so later lookups, such as the token registration above,
        // can find it.
        loadKoinModules(
            listOf(
                module {
                    // The factory returns the same captured instance on every request, so all
                    // consumers share one PushNotificationCenter.
                    factory { notificationCenter }
                }
            )
        )

        // The parent's onCreate runs only after every module and initializer above is in place.
        // Moving it earlier changes which bindings exist when the parent's setup runs.
        super.onCreate()
    }
}

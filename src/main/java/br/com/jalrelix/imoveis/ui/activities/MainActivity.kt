/*
 * Runs the app's main screen: a bottom navigation bar over one fragment container, which starts
 * with the result-page list and swaps in the map, favorites or other screens. onCreate inflates
 * the layout and builds the menu. It creates the list fragment and adds it, unless a favorites
 * extra opened the app, and it wires ViewModel flows to the toolbar, the campaign snackbar and
 * filter navigation. It then runs startup checks and ends by passing the launch intent to
 * onNewIntent, which routes its data, or a stored deferred link, through the provider from
 * getNavigationProvider. Results from child activities return through onActivityResult by request
 * code, and most of them end in a fresh initialLoad of the shared result-page ViewModel, whose
 * list fragment is kept in resultPageFragment.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.content.pm.PackageInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope

import app.analytics.ClickEvent
import cache.SearchResultCache
import session.UserStateListener
import app.util2.CommonUtils
import app.databinding.BottomNavBinding
import app.navigation.events.DeepLinkHandler
import app.links.DeepLinkNavigator
import app.links.VectorResources
import location.LocationCache
import logging.AppLogs
import navigation.NavigationHandler
import user.prefs.UserPreferences
import com.jalderex.system.forceupdate.ForceUpdateCoordinator
import app.analytics2.Analytics2
import analytics.AnalyticsEvent
import updates.UpdateInfoSuccessListener

import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.dto.ParamsSERP
import br.com.jalrelix.imoveis.enums.AnalyticsEnum
import br.com.jalrelix.imoveis.enums.Notificacoes
import br.com.jalrelix.imoveis.enums.UserState
import br.com.jalrelix.imoveis.mvvmlive.map.LegacyMapFragment
import br.com.jalrelix.imoveis.navigation.MainNavActivity
import br.com.jalrelix.imoveis.provider.PageViewEvent
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfigBase
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.extensions.configureNavigation
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.resultpage.ResultPageFragmentFactory
import br.com.jalrelix.imoveis.util.AnalyticsUtil
import br.com.jalrelix.imoveis.util.ComScoreUtil
import br.com.jalrelix.imoveis.util.DeviceUtil
import br.com.jalrelix.imoveis.util.DialogUtil
import br.com.jalrelix.imoveis.util.GlobalUtil
import br.com.jalrelix.imoveis.util.LocalizacaoDispositivo
import br.com.jalrelix.imoveis.util.NotificationUtil
import br.com.jalrelix.imoveis.util.RemoteConfigZap
import br.com.jalrelix.imoveis.util.User
import br.com.jalrelix.imoveis.util.Util
import br.com.jalrelix.imoveis.util.events.AnalyticsTracking
import br.com.jalrelix.imoveis.util.events.EventosUtil

import com.comscore.Analytics
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.banner.domain.Banner
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.filter.quickfilter.ui.QuickFilterViewModel
import com.jalderex.filter.ui.FilterActivity
import com.jallelin.resultpage.ResultPageEmptyState
import com.jallelin.resultpage.ResultPageFragment
import com.jallelin.resultpage.SharedResultPageViewModel
import com.jalrelix.imoveis.favorites.ui.FavoriteFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also acts as a user-state listener and forwards each change to visible fragments that listen for
 * it.
 */
class MainActivity : ZapActivity(), UserStateListener, NavigationHandler {

  // region Variables

  private val user: User by inject()
  private val analyticsTracker: Analytics2 by inject()
  private val remoteConfigFeatures: RemoteConfigBase by inject()
  private val remoteConfigProvider: RemoteConfigProvider by inject()
  private val deepLinkHandler: DeepLinkHandler by inject()
  internal val analyticsTracking: AnalyticsTracking by inject()
  private val preferences: UserPreferences by inject()

  /**
   * Round-trips through the saved instance state under SHOW_BANNER, so it survives recreation.
   */
  private var showBanner = false
  /**
   * Created once in onCreate and pinned to the top of the screen, then reused for every campaign
   * message the result-page ViewModel emits.
   */
  private var snackbar: Snackbar? = null
  /**
   * Null until onCreate inflates the layout, so every view access, including the static
   * updateToolbar, uses safe calls.
   */
  internal var binding: BottomNavBinding? = null

  /**
   * Holds the user-load subscription made in each onResume; onStop clears it, which disposes any
   * load still pending.
   */
  private val disposables: CompositeDisposable = CompositeDisposable()

  /**
   * The list fragment: createListAndMapFragments creates it once, and showList replaces it with a
   * fresh one when given a non-empty search path.
   */
  private var resultPageFragment: ResultPageFragment? = null

  /**
   * A Lazy rather than a delegated property, so callers read .value to get the factory.
   */
  internal val resultPageFactory = inject<ResultPageFragmentFactory>()

  internal val mainViewModel: FilterViewModel by viewModel()

  private val loadFilterParamsInteractor: LoadFilterParamsInteractor by inject()

  internal val resultPageViewModel: SharedResultPageViewModel by viewModel()
  private val quickFilterViewModel: QuickFilterViewModel by viewModel()

  /**
   * Launchers are registered as fields because the Activity Result API only accepts registration
   * before the activity starts.
   */
  internal val settingsResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

  /**
   * Results from this launcher go to a MainActivityResultHandler built with this activity and 1.
   */
  internal val locationResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityResultHandler(this, 1))

  private val activityResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

  // endregion Variables

  // region Override

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Inflated with no parent and not attached, then set as the content view.
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false)
    setContentView(binding?.root)

    val toolbar = binding?.toolbar

    // From Android 13 on, notifications need a runtime permission
    if (Build.VERSION.SDK_INT >= 33 &&
      ContextCompat.checkSelfPermission(
        this,
        "android.permission.POST_NOTIFICATIONS"
      ) != PackageManager.PERMISSION_GRANTED
    ) {
      // Registered inline and launched at once; the empty callback means the user's answer is not
      // acted on here.
      registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
        .launch("android.permission.POST_NOTIFICATIONS")
    }

    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    // Every new quick-filter state restarts the result list, with a null path.
    quickFilterViewModel.state.observe(this) {
      getResultPageViewModel().initialLoad(null)
    }

    // setSupportActionBar throws when the window already has an action bar; the error is reported
    // and startup goes on.
    try {
      toolbar.also { setSupportActionBar(it) }
    } catch (e: Exception) {
      CommonUtils.reportThrowable(e)
    }

    binding?.bottomNav?.let { nav ->
      // The menu, with or without the discover tab, comes from the remote config values, and the
      // full menu when they can't be had. Cached values inflate it at once, before the removals.
      remoteConfigFeatures.putDefault(BottomNavigationVisibility(nav), BottomNavigationFallback(nav))
      remoteConfigFeatures.configureNavigation(
        isMadMetricsNavigationEnabled = {
          val menuNavigation = nav.menu
          menuNavigation.removeItem(R.id.menu_anunciar)
          menuNavigation.removeItem(R.id.menu_mais)
        },
        isBrazeNavigationEnabled = {
          val menuNavigation = nav.menu
          menuNavigation.removeItem(R.id.menu_servicos)
        }
      )
      // A null tint list shows menu icons in their own colors.
      nav.itemIconTintList = null
      // Every branch returns true, so each tap counts as handled and becomes the selected item.
      // The services, ads and more entries all open the advertise flow, and unknown ids go to a
      // new MainActivityResultHandler.
      nav.setOnItemSelectedListener {
        when (it.itemId) {
          R.id.menu_filtro -> {
            startFilterActivity(this)
          }

          R.id.menu_mapa -> {
            showMap()
          }

          R.id.menu_favoritos -> {
            onOpenFavorites()
          }

          R.id.menu_servicos -> {
            onOpenAdvertise()
          }

          R.id.menu_discover -> {
            onOpenDiscover()
          }

          R.id.menu_anunciar -> {
            onOpenAdvertise()
          }

          R.id.menu_mais -> {
            onOpenAdvertise()
          }

          else -> MainActivityResultHandler(this, 0).onNavigationItemSelected(it)
        }
        true
      }
    }

    observeToolbarState()

    RemoteConfigZap(this).init()

    Banner.setSuppressMessage(false)

    // Collection stops when the activity is destroyed. OpenFilter starts a filter screen with
    // request code 14350.
    lifecycleScope.launch {
      mainViewModel
        .observeFilterNavigation()
        .collect { navigationEvent ->
          when (navigationEvent) {
            is FilterNavigationEvent.OpenFilter -> {
              startFilterActivity(this@MainActivity)
            }

            is FilterNavigationEvent.NavigateToList -> {
              // Encode e passa o caminho para a página de resultados
              val encodedPath = Uri.encode(navigationEvent.searchPath)
              showList(encodedPath, false)
            }
          }
        }
    }

    // When the launch intent carries VolteAoApp, the category, action and label of
    // NOTIF_VOLTE_AO_APP_ABERTURA_CLICK are sent.
    if (intent.hasExtra("VolteAoApp")) {
      val pathClick = AnalyticsEnum.NOTIF_VOLTE_AO_APP_ABERTURA_CLICK
      EventosUtil.instance
        .enviarEvento(
          pathClick.getCategoria(),
          pathClick.getAcao(),
          pathClick.getLabel()
        )
    }
    // A legacy session is logged out and the login screen opened, but the rest of onCreate still
    // runs.
    if (user.isLegacyLogged) {
      user.logout()

      with(DeepLinkNavigator) { this@MainActivity.openLogin() }
    }

    // Must run before openFirstFragment, which does nothing while resultPageFragment is null.
    createListAndMapFragments()

    openFirstFragment(savedInstanceState)

    // Anchored on the toolbar's parent, which the cast assumes is a View; the text starts empty
    // and is set per campaign message.
    val snackPatrocinado = Snackbar.make(binding?.toolbar?.parent as View, "", Snackbar.LENGTH_LONG)
    // 6000 ms overrides the LENGTH_LONG passed to make.
    snackPatrocinado.duration = 6000
    snackbar = snackPatrocinado

    // The cast assumes the snackbar view sits in a FrameLayout; TOP gravity then moves it to the
    // top of the screen.
    val params = snackPatrocinado.view.layoutParams as FrameLayout.LayoutParams
    params.gravity = Gravity.TOP
    snackPatrocinado.view.layoutParams = params

    snackbar?.addCallback(CampaignSnackbarCallback(this))

    lifecycleScope.launch {
      getResultPageViewModel()
        .campaignMessage
        .collect { message ->
          snackbar?.let {
            it.setText(message)
            it.show()
          }
        }
    }

    // Offline, onCreate returns here after the toast. It skips the Play services check, the open
    // analytics, the first-run date, the update check and the final onNewIntent call.
    if (!Util.isConnectionAvailable(this)) {
      Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_LONG).show()

      return
    }

    val googleAPI = GoogleApiAvailability.getInstance()
    val result = googleAPI.isGooglePlayServicesAvailable(
      this,
      GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
    )

    if (result != ConnectionResult.SUCCESS) {
      // getErrorDialog returns null for errors the user cannot resolve, hence the safe call.
      val errorDialog = googleAPI.getErrorDialog(this, result, 0)
      errorDialog?.show()
    }

    if (savedInstanceState != null) {
      showBanner = savedInstanceState.getBoolean("SHOW_BANNER")
    }

    // These static coordinates are shared by all instances and reset on every creation.
    lastPosX = 0f
    lastPosY = 0f

    // Sent only on a fresh start, not on recreation. The open counts as a deep link when the flag
    // is already set or the intent is ACTION_VIEW with data.
    if (savedInstanceState == null) {
      getAnalyticsTracking().userOpensApp(
        intent.getStringExtra("screenSource"),
        intent.getStringExtra("destination"),
        AnalyticsUtil.isDeepLink || (intent.data != null && intent.action == Intent.ACTION_VIEW)
      )
    }

    val prefs = preferences.prefs

    // -1 marks a missing value, so the first-run date is written once and kept on later launches.
    if (prefs.getLong(
        "first_run_date",
        -1L
      ) == -1L
    ) {
      val cal = Calendar.getInstance().timeInMillis
      prefs.edit {
        putLong(
          "first_run_date",
          cal
        )
      }
    }

    try {
      // instance!! throws if the coordinator is not set up; the outer catch on Throwable reports
      // it and lets startup continue.
      ForceUpdateCoordinator.instance!!.registerListener(this)

      val coordinator = ForceUpdateCoordinator.instance!!
      // If the package lookup fails, Long.MAX_VALUE stands as the version code.
      val versionCode: Long = try {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        PackageInfoCompat.getLongVersionCode(packageInfo)
      } catch (e: PackageManager.NameNotFoundException) {
        CommonUtils.reportThrowable(e)
        Long.MAX_VALUE
      }

      // The update check runs only once per coordinator
      if (!coordinator.started) {
        // Set before the check runs, so later activity instances sharing the coordinator skip it.
        coordinator.started = true
        coordinator.appVersionManager?.let { checker ->
          val listener = coordinator.listener
          // The installed version code becomes minVersionCode; the success listener is only added
          // when that value is not -1.
          checker.minVersionCode = versionCode
          val onSuccess = UpdateInfoSuccessListener(this, listener)
          if (checker.minVersionCode != -1L) {
            checker.appUpdateManager.appUpdateInfo.addOnSuccessListener(onSuccess)
          }
        }
      }
    } catch (e: Throwable) {
      CommonUtils.reportThrowable(e)
    }

    ParamsSERP.load()

    getMainViewModel()
      .toolbarViweState.observe(this) {
        updateToolbar(this, it.titleResId, it.visibilityEnable)
      }

    // The launch intent goes through the same path as later intents; onNewIntent also makes it the
    // activity's current intent.
    onNewIntent(intent)
  }

  /**
   * Only visible fragments that implement UserStateListener are told; any exception during the
   * loop is logged and dropped.
   */
  override fun onUserStateChanged(state: UserState) {
    AppLogs.logger.breadcrumb("MainActivity:notifyUserStateChanged")

    try {
      for (fragment in getActiveFragments().orEmpty()) {
        if (fragment?.isVisible == true && fragment is UserStateListener) {
          fragment.onUserStateChanged(state)
        }
      }
    } catch (e: Exception) {
      AppLogs.logger.logException(e)
    }
  }

  /**
   * If the list or the map fragment is visible, back closes the activity instead of popping.
   * Otherwise one back-stack entry is popped; with favorites on screen, for example, back returns
   * to the previous entry.
   */
  override fun onBackPressed() {
    AppLogs.logger.breadcrumb("MainActivity:onBackPressed")

    val fragmentManager = supportFragmentManager
    val fragmentList = fragmentManager.fragments

    if (fragmentList.isEmpty()) {
      // With no fragments at all, the default back handling runs.
      super.onBackPressed()
      return
    }

    for (fragment in fragmentList) {
      if (fragment is LegacyMapFragment && fragment.isVisible ||
        fragment is ResultPageFragment && fragment.isVisible
      ) {
        finish()

        return
      }
    }

    // popBackStack is asynchronous, so the pop is queued rather than done during this call.
    fragmentManager.popBackStack()
  }

  /**
   * Runs for each new intent and once from onCreate. Data is routed as a deep link; without data,
   * the stored deferred_deep_link is replayed, and the favorites extra is handled last. Each stage
   * logs its exception and returns, recording the URL custom key.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)

    AppLogs.logger.breadcrumb("MainActivity:onNewIntent")

    ParamsSERP.load()

    var url: String? = null

    val intentUri: Uri? = try {
      // Setting this.intent makes later intent reads, such as the onboarding check in onResume,
      // see this intent.
      this.intent = intent

      intent.data
    } catch (e: Exception) {
      CommonUtils.setCustomKey("URL", url ?: "")
      AppLogs.logger.logException(e)
      return
    }

    if (intentUri != null) {
      try {
        AppLogs.logger.log("MainActivity:onNewIntent: intentData: $intentUri")

        handleNotificationIntent(intent)

        url = intentUri.toString()

        // A link whose text holds both substrings is also tracked as a notification open.
        if (intentUri.toString().contains("zap") &&
          intentUri.toString().contains("result")
        ) getAnalyticsTracking().openNotification()

        // Without an action, the method returns here and skips reattribution tracking and
        // favorites handling.
        val action = intent.action ?: return

        if (action == Intent.ACTION_VIEW) {
          AnalyticsUtil.isDeepLink = true

          val deepLinkUri: Uri =
            intentUri.getQueryParameter("adj_deep_link")?.let { Uri.parse(it) }
              ?: Uri.parse(url)

          // The /feirao/ check looks at the outer URL, not the unwrapped one.
          if (url.contains("/feirao/")) {
            resultPageViewModel.isFeiraoSearch = true
          }

          // The provider is built from the same URI, so its login callback forwards this exact
          // link.
          deepLinkHandler.handle(deepLinkUri, getNavigationProvider(deepLinkUri))
        }

        getAnalyticsTracking().trackReattribution(intentUri, this)
      } catch (e: Exception) {
        CommonUtils.setCustomKey("URL", url ?: "")
        AppLogs.logger.logException(e)
        return
      }
    } else {
      try {
        // The deferred link is read but not removed, so each data-less intent replays it.
        val deferredDeepLink = preferences.prefs.getString(
          "deferred_deep_link", null
        )
        deferredDeepLink?.let { Uri.parse(it) }?.let {
          deepLinkHandler.handle(it, getNavigationProvider(it))
        }
      } catch (e: Exception) {
        CommonUtils.setCustomKey("URL", url ?: "")
        AppLogs.logger.logException(e)
        return
      }
    }

    try {
      // isDeepLink is a shared flag; once it is true, filter params are not reloaded here.
      if (!AnalyticsUtil.isDeepLink) {
        ParamsSERP.load()
      }

      handleFavoritesIntent(intent)
    } catch (e: Exception) {
      CommonUtils.setCustomKey("URL", url ?: "")
      AppLogs.logger.logException(e)
    }
  }

  override fun onPause() {
    AppLogs.logger.breadcrumb("MainActivity:onPause")

    Analytics.notifyExitForeground()

    super.onPause()
  }

  override fun onResume() {
    super.onResume()

    AppLogs.logger.breadcrumb("MainActivity:onResume")

    // Reloads the user on an IO thread on every resume. Success is ignored and errors are only
    // logged.
    disposables.add(
      user.load(false).subscribeOn(Schedulers.io())
        .observeOn(
          AndroidSchedulers.mainThread()
        ).subscribe(
          { },
          { AppLogs.logger.logException(it) }
        )
    )

    intent.let {
      // The extra is removed after handling, so the onboarding event and search happen once per
      // intent, even across later resumes.
      if (it.hasExtra("ONBOARDING_COMPLETED")) {
        analyticsTracker.sendWithProviders(
          AnalyticsEvent("Completed Onboarding", mapOf()),
          null
        )

        ParamsSERP.doSearch = true
        ParamsSERP.load()

        // Forwards request code 28 to the list fragment as an OK result, matching the 28 branch of
        // onActivityResult.
        resultPageFragment?.onActivityResult(28, Activity.RESULT_OK, null)

        it.removeExtra("ONBOARDING_COMPLETED")
      }
    }

    if (GlobalUtil.isPortrait(this)) {
      // The device height is recorded only in portrait.
      GlobalUtil.sDeviceHeigh = DeviceUtil.getHeight()
    }

    // Paired with notifyExitForeground in onPause.
    Analytics.notifyEnterForeground()

    ComScoreUtil.sendView("Android/MainActivity")
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putBoolean("SHOW_BANNER", showBanner)

    super.onSaveInstanceState(outState)
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)

    AppLogs.logger.breadcrumb("MainActivity:onActivityResult")

    // Request code 10 is only logged, and an OK result also dismisses the open dialog.
    when (requestCode) {
      10 -> {
        when (resultCode) {
          Activity.RESULT_OK -> {
            AppLogs.logger.log("REQUEST_CHECK_SETTINGS RESULT_OK")

            DialogUtil.dismiss()
          }

          Activity.RESULT_CANCELED -> {
            AppLogs.logger.log("REQUEST_CHECK_SETTINGS RESULT_CANCELED")
          }
        }
      }
    }

    // For other request codes, an OK result updates the cache or reloads. Any non-OK result
    // reloads only when the list is in its empty state.
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        2 -> {
          // Only a result with zero flags and a non-zero id updates the cache. isHome chooses
          // listings or campaigns, and the first item matching the id gets the returned favorite
          // flag; visible fragments then get the user state either way.
          if (data != null && data.flags == 0 && data.getIntExtra("id", 0) != 0) {
            if (data.getBooleanExtra("isHome", false)) {
              SearchResultCache.imoveisResult.imoveis
                .find { it.id == data.getIntExtra("id", 0) }
                ?.setFavorite(data.getBooleanExtra("isFavorite", false))
            } else {
              SearchResultCache.campanhasResult.campanhas
                .find { it.codCampanha != null && it.codCampanha == data.getIntExtra("id", 0) }
                ?.setFavorite(data.getBooleanExtra("isFavorite", false))
            }
          }

          onUserStateChanged(user.userState)
        }

        4 -> {
          onUserStateChanged(user.userState)
        }

        29 -> {
          // The reload happens whenever the key exists, even if its parcelable reads as null and
          // nothing is saved.
          if (data?.hasExtra("DEEPLINK_FILTER_PARAMS") == true) {
            val params = data.extras?.getParcelable<FilterParams>("DEEPLINK_FILTER_PARAMS")

            params?.let {
              getMainViewModel().saveFilterParamsInteractor.execute(it)
            }

            getResultPageViewModel().initialLoad(null)
          }
        }

        28 -> {
          analyticsTracker.sendWithProviders(
            AnalyticsEvent("Completed Onboarding", mapOf()),
            null
          )

          getResultPageViewModel().initialLoad(null)
          resultPageFragment?.onActivityResult(28, Activity.RESULT_OK, null)
        }

        30 -> {
          // Reloads only when the interactor returns params, which are saved again first.
          loadFilterParamsInteractor
            .execute()
            ?.let {
              getMainViewModel().saveFilterParamsInteractor.execute(it)

              getResultPageViewModel().initialLoad(null)
            }
        }

        // 14350 is the request code startFilterActivity uses, so an OK return from either filter
        // screen reloads the list.
        14350 -> {
          getResultPageViewModel().initialLoad(null)
        }
      }
    } else {
      if (getResultPageViewModel().loadState.value is ResultPageEmptyState) {
        getResultPageViewModel().initialLoad(null)
      }
    }
  }

  override fun onStart() {
    super.onStart()

    getAnalyticsTracking().start()

    // With location permission, a missing map origin or a missing map center triggers the same
    // device-location request, and its callback ignores the result.
    if ((LocationCache.mapOrigin == null) &&
      Util.possuiPermissaoLocalizacao(this)
    ) {
      LocalizacaoDispositivo(this).obter { _, _ -> }
    } else if ((LocationCache.mapCenter == null) &&
      Util.possuiPermissaoLocalizacao(this)
    ) {
      LocalizacaoDispositivo(this).obter { _, _ -> }
    }
  }

  override fun onStop() {
    disposables.clear()

    super.onStop()
  }

  // endregion Override

  // region Private methods

  private fun createListAndMapFragments() {
    AppLogs.logger.breadcrumb("MainActivity:createListAndMapFragments")

    // Only the first call creates the fragment. The list loads at once only when the intent has no
    // data, leaving linked launches to the deep-link path.
    if (resultPageFragment == null) {
      resultPageFragment = resultPageFactory.value.createFragment()

      if (intent.data == null) {
        getResultPageViewModel().initialLoad(null)
      }
    }
  }

  private fun openFirstFragment(savedInstanceState: Bundle?) {
    AppLogs.logger.breadcrumb("MainActivity:openFirstFragment")

    resultPageFragment?.let { fragment ->

      val intent = intent

      // A favorites extra shows favorites instead of the list and is removed from the intent. The
      // list is not added, and the later onNewIntent call finds no extra, so favorites does not
      // open twice.
      val openedNotificationAfterKill: Boolean =
        handleFavoritesIntent(intent).also { if (it) intent.removeExtra("Favoritos") }

      if (!openedNotificationAfterKill) {
        // On recreation the fragment manager restores its own fragments, so the list is added only
        // on a fresh start.
        if (savedInstanceState == null) {

          supportFragmentManager.commit(allowStateLoss = true) {
            add(
              R.id.fragment_container,
              fragment,
              "TAG_LIST_FRAGMENT"
            )
            addToBackStack(null)
          }
        }
      }
    }
  }

  private fun getResultPageViewModel(): SharedResultPageViewModel = resultPageViewModel

  /**
   * Sends a click event with the notification's title and body, tagged with the result-page
   * category, only when screenSource equals notification.
   */
  private fun handleNotificationIntent(intent: Intent) {
    val screenSource =
      VectorResources.getIntentExtra("screenSource", intent)

    val title = VectorResources.getIntentExtra("title", intent)
    val body = VectorResources.getIntentExtra("body", intent)
    val screenTypeNotification = "notification"

    if (screenSource == screenTypeNotification) {
      val pageMetadata = ClickEvent(
        title,
        body,
        AnalyticsPageCategory.toPageCategory(AnalyticsPageCategory.RESULT_PAGE)
      )

      analyticsTracker.sendWithProviders(pageMetadata, null)
    }
  }

  /**
   * Returns true when the Favoritos extra is present; the extra is not removed here, so callers
   * that need one-shot handling remove it.
   */
  private fun handleFavoritesIntent(intent: Intent): Boolean {
    var openedNotificationAfterKill = false
    if (intent.hasExtra("Favoritos")) {
      AppLogs.logger.breadcrumb("MainActivity:openNotification")

      showFragment(FavoriteFragment())

      NotificationUtil.cancel(Notificacoes.Favoritos.id)

      openedNotificationAfterKill = true
    }
    return openedNotificationAfterKill
  }

  internal fun showFragment(fragment: Fragment) {
    AppLogs.logger.breadcrumb("MainActivity:showFragment")

    try {
      // Nothing to do when a fragment of the same class is already on screen
      for (current in getActiveFragments().orEmpty()) {
        if (current != null) {
          val name = current.javaClass.name
          if (fragment.javaClass.name == name && current.isVisible) {
            return
          }
        }
      }

      // An added fragment is only shown. A new one replaces the container and gets a back-stack
      // entry. allowStateLoss lets the commit run after state is saved, at the risk of losing it
      // on restore.
      supportFragmentManager.commit(allowStateLoss = true) {
        if (fragment.isAdded) {
          show(fragment)
        } else {
          replace(R.id.fragment_container, fragment, null)
          addToBackStack(null)
        }
      }
    } catch (e: Exception) {
      AppLogs.logger.logException(e)
    }
  }

  internal fun showList(
    searchPath: String?,
    isPosFilterApplied: Boolean
  ) {
    AppLogs.logger.breadcrumb("MainActivity:showList")

    // postValue reaches observers on the main thread later, not during this call.
    getMainViewModel()._loadingState.postValue(LoadingState.ShowList)

    // A non-empty path always gets a new fragment from the factory; a null or empty path reuses
    // the current one.
    if (!searchPath.isNullOrEmpty()) {
      resultPageFragment = resultPageFactory.value.createFragment()
    }

    resultPageFragment?.let {
      supportFragmentManager.commit(allowStateLoss = true) {
        replace(R.id.fragment_container, it, "TAG_LIST_FRAGMENT")
        addToBackStack("lista")
      }
    }

    // Without an applied filter, a new path only reloads when the list is empty. For example,
    // NavigateToList passes false, so it reloads only from the empty state. An empty path loads
    // the saved filter's search.
    if (isPosFilterApplied || getResultPageViewModel().loadState.value is ResultPageEmptyState) {
      getResultPageViewModel().initialLoad(searchPath?.ifEmpty { null })
      getMainViewModel().refreshSuggestions()
    }
  }

  /**
   * Maps each navigation target of a handled link to an action of this activity; only onOpenLogin
   * depends on link.
   */
  fun getNavigationProvider(link: Uri): PageViewEvent = PageViewEvent().apply {
    context = this@MainActivity
    onDiscover = this@MainActivity::onOpenDiscover
    onFavorites = this@MainActivity::onOpenFavorites
    onAdvertise = this@MainActivity::onOpenAdvertise
    onFilter = this@MainActivity::onOpenFilter
    onMap = this@MainActivity::showMap
    onLdp = this@MainActivity::openLdp
    // The e-mailed confirmation and reset links go on to the account screens, which take their token.
    onOpenLogin = { startActivity(Intent(Intent.ACTION_VIEW, link, this@MainActivity, MainNavActivity::class.java)) }
    // Search and home are no-ops from this screen.
    onOpenSearch = { }
    onOpenHome = { }
    onResultPage = MainActivityGetNavigationProvider7(this@MainActivity)
    onSeldaVex = MainActivityGetNavigationProvider8(this@MainActivity)
    onSavedSearch = MainActivityGetNavigationProvider9(this@MainActivity)
  }

  private fun observeToolbarState() {
    val observer = MainActivityObserveToolbarState1(this)
    // Each filter params state is passed to a MainActivityObserveToolbarState1 bound to this
    // activity, while the activity's lifecycle scope lives.
    lifecycleScope.launch { mainViewModel.filterParamsState.collect { observer(it) } }
  }

  /**
   * Each open action builds a fresh callable bound to this activity and invokes it at once;
   * openLdp passes its url on.
   */
  private fun onOpenDiscover() = MainActivityGetNavigationProvider1(0, this, MainActivity::class.java, "onOpenDiscover", "onOpenDiscover()V", 0).invoke()

  private fun onOpenFavorites() = MainActivityGetNavigationProvider2(0, this, MainActivity::class.java, "onOpenFavorites", "onOpenFavorites()V", 0).invoke()

  private fun onOpenAdvertise() = MainActivityGetNavigationProvider3(0, this, MainActivity::class.java, "onOpenAdvertise", "onOpenAdvertise()V", 0).invoke()

  private fun onOpenFilter() = MainActivityGetNavigationProvider4(0, this, MainActivity::class.java, "onOpenFilter", "onOpenFilter()V", 0).invoke()

  private fun showMap() = MainActivityGetNavigationProvider5(0, this, MainActivity::class.java, "showMap", "showMap()V", 0).invoke()

  private fun openLdp(url: String) = MainActivityGetNavigationProvider6(1, this, MainActivity::class.java, "openLdp", "openLdp(Ljava/lang/String;)V", 0).invoke(url)

  /**
   * Instance wrappers that give code outside this class access to the companion's private helpers.
   */
  internal fun startFilterActivity() = startFilterActivity(this)

  internal fun updateToolbar(titleResId: Int, visibility: Int) = updateToolbar(this, titleResId, visibility)

  // endregion Private methods

  // region Getters
  private fun getMainViewModel(): FilterViewModel = mainViewModel

  private fun getAnalyticsTracking(): AnalyticsTracking = analyticsTracking
  // endregion Getters

  // region Static

  companion object {
    /**
     * The FILTER_FACELIFT_ENABLED flag chooses between the two filter screens, started with
     * request code 14350. The cast throws unless the injected provider is a
     * FirebaseRemoteConfigProvider.
     */
    private fun startFilterActivity(activity: MainActivity) {
      activity.startActivityForResult(
        if ((activity.remoteConfigProvider as FirebaseRemoteConfigProvider).buildResult()
            .isEnabled(
              RemoteConfigKeys.FILTER_FACELIFT_ENABLED
            )
        ) {
          Intent(activity, FilterActivity::class.java)
        } else {
          Intent(activity, br.com.jalrelix.imoveis.filter.view.FilterActivity::class.java)
        }, 14350
      )
    }

    @JvmField var lastPosX = 0f

    @JvmField var lastPosY = 0f

    /**
     * Sets the toolbar's title and visibility, then gives the autosuggest bar the other
     * visibility. For example, GONE or INVISIBLE both hide the toolbar and show the bar; only
     * VISIBLE hides the bar.
     */
    private fun updateToolbar(
      activity: MainActivity,
      titleResId: Int,
      visibility: Int
    ) {
      activity.toolbar?.setTitle(titleResId)
      activity.toolbar?.visibility = visibility

      // The autosuggest bar takes the toolbar's place when the toolbar is hidden
      activity.binding?.cvAutosuggestFilter?.visibility =
        if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
  }

  // endregion Static
}

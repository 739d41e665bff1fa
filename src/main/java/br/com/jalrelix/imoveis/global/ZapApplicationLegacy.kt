/*
 * Sets up process-wide services when the app starts. attachBaseContext installs MultiDex. onCreate
 * then sets up logging, the Firebase database, comScore analytics, a background user load, app
 * data, Adjust with its lifecycle callbacks, Remote Config feeding the force-update coordinator,
 * and anonymous Firebase sign-in. The companion exposes the application instance and mutable
 * global values. The user load's Disposable is kept in subscription so that onTerminate can
 * dispose of it.
 */
package br.com.jalrelix.imoveis.global

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import br.com.jalrelix.imoveis.util.User
import br.com.jalrelix.imoveis.util.Util
import br.com.jalrelix.imoveis.util.events.AnalyticsTracking
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.jalderex.system.forceupdate.AppVersionManager
import com.jalderex.system.forceupdate.ForceUpdateCoordinator
import com.jalderex.system.forceupdate.exceptions.SigmaInitializationError
import instantiation.InstantiatorFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import remoteconfig.RemoteConfigProvider
import startup.StartupComponent
import timber.log.Timber
import user.prefs.UserPreferences

open class ZapApplicationLegacy : Application() {
    private val analyticsTracking: AnalyticsTracking by inject()
    private val settings: UserPreferences by inject()
    private val user: User by inject()

    @JvmField
    var subscription: Disposable? = null

    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex must be installed here, before onCreate and before injection loads classes from
        // secondary dex files.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // The instance is assigned first so that later steps and other code reading appContext
        // find it. Reading it before this point throws, because it is lateinit.
        appContext = this

        Timber.plant(StartupComponent(0))

        // Obtains the default Realtime Database instance
        FirebaseDatabase.getInstance()

        val config = PublisherConfiguration.Builder()
            .publisherId("YOUR_COMSCORE_PUBLISHER_ID")
            .build()

        Analytics.getConfiguration().addClient(config)
        Analytics.getConfiguration().setApplicationName("sample-app-android")
        Analytics.start(appContext)

        // The load runs on the io scheduler and delivers on the main thread. Both callbacks ignore
        // their input, so an error is swallowed instead of reaching RxJava's global handler.
        subscription = user.load(true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data -> }, { })

        Util.loadAppData()

        val adjustConfig = AdjustConfig(
            this,
            "YOUR_ADJUST_APP_TOKEN",
            AdjustConfig.ENVIRONMENT_PRODUCTION
        ).apply {
            setLogLevel(LogLevel.WARN)
            // Returning false stops Adjust from opening a deferred deeplink by itself.
            setOnDeeplinkResponseListener {
                // Return true to launch the deeplink, false otherwise
                false
            }
        }

        Adjust.onCreate(adjustConfig)
        // These callbacks call Adjust.onPause and Adjust.onResume, so Adjust.onCreate must run
        // first.
        registerActivityLifecycleCallbacks(AdjustActivityCallbacks())

        // This fetches the Remote Config instance for the "firebase" namespace from the default
        // FirebaseApp.
        val forceUpdateConfigClient = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase")

        forceUpdateConfigClient.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())

        // The fetch is not awaited, so the coordinator below may read values cached from an
        // earlier run.
        forceUpdateConfigClient.fetchAndActivate()

        ForceUpdateCoordinator.instance = ForceUpdateCoordinator()
        ForceUpdateCoordinator.instance?.apply {
            updateManager = RemoteConfigProvider(forceUpdateConfigClient)
            flowLogger = InstantiatorFactory(4)
            if (updateManager == null) throw SigmaInitializationError()
            // The shared AppVersionManager is wired to the same Remote Config provider, a Play app
            // update manager and flowLogger as its error handler.
            appVersionManager = AppVersionManager.instance.also {
                it.versionRepository = updateManager!!
                it.appUpdateManager = AppUpdateManagerFactory.create(this@ZapApplicationLegacy)
                it.errorHandler = flowLogger
            }
        }

        val auth: FirebaseAuth = FirebaseAuth.getInstance()
        // Sign-in happens only when no user is signed in, so a persisted session is kept. The task
        // result is not observed.
        if (auth.currentUser == null) {
            auth.signInAnonymously()
        }
    }

    final override fun onTerminate() {
        subscription?.dispose()
        super.onTerminate()
    }

    companion object {
        @JvmStatic
        lateinit var appContext: ZapApplicationLegacy

        /**
         * These are mutable globals for the whole process. They start at 0 and empty on each
         * process start.
         */
        @JvmField
        var sessionCount = 0

        @JvmField
        var extraInfo = ""
    }
}

/*
 * Starts the app process. It first records itself as the process-wide instance, then starts crash
 * reporting, Firebase, Branch, comScore, session and device-id setup, Amplitude, Firebase
 * Analytics and Adjust in that order, and runs Dagger injection last. Other code reaches it
 * through getInstance, and the injected fields, such as performanceChecker used by the Glide
 * module, exist only after onCreate ends. It also serves the activity and support-fragment
 * injectors.
 */
package br.com.jalrelix.imoveis.global

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.support.multidex.MultiDex
import android.support.v4.app.Fragment
import br.com.jalrelix.imoveis.di.DaggerAppComponent
import br.com.jalrelix.imoveis.di.PerformanceChecker
import br.com.jalrelix.imoveis.util.AppComponents
import br.com.jalrelix.imoveis.util.SessionUtils
import br.com.jalrelix.imoveis.util.SystemPreferencesUtil
import br.com.jalrelix.imoveis.util.ViewUtils
import br.com.jalrelix.imoveis.util.events.EventTracker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.amplitude.api.Amplitude
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.answers.Answers
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.FirebaseDatabase
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.support.HasSupportFragmentInjector
import io.branch.referral.Branch
import io.fabric.sdk.android.Fabric
import javax.inject.Inject
import okhttp3.HttpUrl
import org.json.JSONException
import org.json.JSONObject

class ZapApplication : Application(), HasActivityInjector, HasSupportFragmentInjector {

    /**
     * Dagger sets these only at the end of onCreate; reading any of these lateinit fields earlier
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>
        @Inject set
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
        @Inject set
    lateinit var performanceChecker: PerformanceChecker
        @Inject set
    lateinit var tracking: EventTracker
        @Inject set

    @JvmField
    var appComponents: AppComponents? = null
    @JvmField
    var helper: SystemPreferencesUtil? = null

    companion object ZapApplicationCompanion {
        @JvmStatic
        lateinit var appContext: ZapApplication

        @JvmField
        var sessionCounter: Int = 0

        @JvmField
        var initialized: Boolean = false

        @JvmField
        var baseUrl: HttpUrl? = null

        @JvmField
        var label = ""

        @JvmStatic
        fun getInstance(): ZapApplication {
            return appContext
        }
    }

    override fun onCreate() {
        super.onCreate()
        // This must come first so that code run by the calls below can already reach getInstance.
        appContext = this
        Fabric.with(this, Answers(), Crashlytics())
        AppInitializer.initialize()
        FirebaseApp.initializeApp(this)
        // Firebase requires this before any other use of the database instance, or it throws; with
        // false, data is not cached on disk.
        FirebaseDatabase.getInstance().setPersistenceEnabled(false)
        Branch.c(this)

        val configuration = PublisherConfiguration.Builder()
                .publisherSecret("YOUR_COMSCORE_PUBLISHER_SECRET")
                .publisherId("YOUR_COMSCORE_PUBLISHER_ID")
                .build()

        // The client is registered before Analytics.start, so start runs with it configured.
        Analytics.getConfiguration().addClient(configuration)
        Analytics.start(appContext)

        SessionUtils.loadSession()
        SessionUtils.deviceId
        ViewUtils.initialize()
        // Generate a device id when none is stored yet
        if (!SessionUtils.hasDeviceId()) {
            SessionUtils.deviceId = ViewUtils.generateDeviceId(appContext)
        }

        // Amplitude is initialized here before setUserProperties below uses the same instance.
        val amplitude = Amplitude.getInstance().a().initialize(this, "YOUR_AMPLITUDE_API_KEY")
        amplitude.enableForegroundTracking(this)

        val jsonObject = JSONObject()
        // For example, the rental app yields "aluguel"; the same string goes to both Firebase
        // Analytics and Amplitude.
        val appName = if (ViewUtils.isRentalApp()) "aluguel" else "imoveis"
        try {
            jsonObject.put("appName", appName)
        } catch (e: JSONException) {
            // A failed put is only recorded; startup continues, and Amplitude then gets the object
            // without appName.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        FirebaseAnalytics.getInstance(this).setUserProperty("appName", appName)
        Amplitude.getInstance().setUserProperties(jsonObject)

        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
        config.setLogLevel(LogLevel.WARN)
        Adjust.onCreate(config)
        // Adjust needs onResume and onPause for each activity to track sessions; these callbacks
        // forward them for every activity.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())

        // Injection runs last, so performanceChecker and tracking are unset during all earlier
        // steps; Glide must not load before this, since AppGlideModuleConfig reads
        // performanceChecker.
        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this)
    }

    protected override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes in secondary dex files can be loaded during startup.
        MultiDex.install(this)
    }

    /**
     * Lets dagger-android inject activities through the injector set by the app component.
     */
    override fun activityInjector(): AndroidInjector<Activity> {
        return dispatchingAndroidInjector
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector;
    }

    /**
     * Only resume and pause do work; the other callbacks are left empty.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }
}

package br.com.jalrelix.imoveis.global

import android.app.Application
import android.content.Context
import android.support.v4.media.session.f_2
import android.text.TextUtils
import androidx.appcompat.widget.r3_2
import br.com.jalrelix.imoveis.util.User
import br.com.jalrelix.imoveis.util.Util
import br.com.jalrelix.imoveis.util.events.AnalyticsTracking
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.google.android.gms.common.internal.i0_2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseException
import com.jalderex.system.forceupdate.ForceUpdateCoordinator
import com.jalderex.system.forceupdate.exceptions.SigmaInitializationError
import app.common2.g_2
import fi.c_2
import instantiation.InstantiatorFactory
import org.koin.android.ext.android.inject
import remoteconfig.RemoteConfigProvider
import startup.StartupComponent
import user.prefs.UserPreferences

open class ZapApplicationLegacy : Application() {
    private val analyticsTracking: AnalyticsTracking by inject()
    private val settings: UserPreferences by inject()
    private val user: User by inject()

    @JvmField
    var subscription: us.a_2? = null

    init {
        // Only reads these static fields; the values are not used
        l.l_2.d
        r3_2.a
    }

    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext, so the base context is already attached when this
        // instance is passed on.
        w3.a_2.d(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else because Analytics.start below reads it; reading it before
        // onCreate throws UninitializedPropertyAccessException.
        appContext = this

        xu.b_2.a.l(StartupComponent(0))

        // Resolves the database URL and obtains the default Realtime Database instance
        val firebaseApp = g_2.d()
        firebaseApp.a()
        var databaseUrl = firebaseApp.c.c
        if (databaseUrl == null) {
            firebaseApp.a()
            if (firebaseApp.c.g == null) {
                throw DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.")
            }
            firebaseApp.a()
            databaseUrl = "https://" + firebaseApp.c.g + "-default-rtdb.firebaseio.com"
        }

        // The lookup is serialized on this class. An empty URL, or a URL whose parsed form has a
        // path, throws instead of returning an instance.
        val database = synchronized(hg.a_2::class.java) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.")
            }
            val databaseComponent = firebaseApp.b(hg.b_2::class.java) as hg.b_2
            i0_2.k(databaseComponent, "Firebase Database component is not present.")
            val parsedUrl = kg.b_2.a(databaseUrl)
            if (parsedUrl.b.e > 0) {
                throw DatabaseException(
                    "Specified Database URL '" + databaseUrl +
                        "' is invalid. It should point to the root of a Firebase Database but it includes a path: " +
                        parsedUrl.b.toString()
                )
            }
            databaseComponent.a(parsedUrl.a)
        }

        // Takes both locks; nothing runs while they are held
        synchronized(database) {
            synchronized(database.a) {}
        }

        val config = PublisherConfiguration.Builder()
            .publisherId("YOUR_COMSCORE_PUBLISHER_ID")
            .build()

        Analytics.getConfiguration().addClient(config)
        Analytics.getConfiguration().setApplicationName("sample-app-android")
        // Started only after the client is registered and the name is set, so both apply from the
        // first event.
        Analytics.start(appContext)

        // Results and errors are both discarded; the handle is kept only so onTerminate can
        // dispose it.
        subscription = f_2.H(user.load(true))
            .subscribe({ data -> }, { })

        Util.loadAppData()

        val adjustConfig = AdjustConfig(
            this,
            "YOUR_ADJUST_APP_TOKEN",
            AdjustConfig.ENVIRONMENT_PRODUCTION
        ).apply {
            setLogLevel(LogLevel.WARN)
            setOnDeeplinkResponseListener {
                // Return true to launch the deeplink, false otherwise
                false
            }
        }

        Adjust.onCreate(adjustConfig)
        // Registered after Adjust.onCreate, so pause and resume reach a configured SDK. Activities
        // that resumed earlier are not reported.
        registerActivityLifecycleCallbacks(AdjustActivityCallbacks())

        val forceUpdateConfigClient = (g_2.d().b(fi.g_2::class.java) as fi.g_2).b("firebase")

        val configSettings = c_2()
        forceUpdateConfigClient.f(c_2(configSettings))

        forceUpdateConfigClient.a()

        ForceUpdateCoordinator.instance = ForceUpdateCoordinator()
        // updateManager is assigned just above, before the null check runs.
        ForceUpdateCoordinator.instance?.apply {
            updateManager = RemoteConfigProvider(forceUpdateConfigClient)
            flowLogger = InstantiatorFactory(4)
            if (updateManager == null) throw SigmaInitializationError()
        }

        val auth: FirebaseAuth = FirebaseAuth.getInstance()
        if (auth.f == null) {
            auth.a()
        }
    }

    /**
     * Android calls onTerminate only in emulated process environments, so on devices this dispose
     * does not run.
     */
    final override fun onTerminate() {
        subscription?.dispose()
        super.onTerminate()
    }

    companion object {
        @JvmStatic
        lateinit var appContext: ZapApplicationLegacy

        @JvmField
        var sessionCount = 0

        @JvmField
        var extraInfo = ""
    }
}

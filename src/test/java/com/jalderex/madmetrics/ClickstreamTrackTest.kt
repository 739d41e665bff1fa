/*
 * Runs the analytics stack under Robolectric against a local back-end, whose URL goes into a
 * system property before each test and is cleared after it. Each test builds Firebase and Koin
 * afresh through startAnalytics and tracks one event. It then checks the clickstream's files under
 * filesDir/userdata and the events the back-end received. Tear-down stops Koin and deletes every
 * FirebaseApp, so the next test can start both again from scratch.
 */
package com.jalderex.madmetrics

import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import analytics.Analytics
import app.analytics.events.AnalyticsEvent2
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.brimeria.analytics.contract.AnalyticsContract
import com.brimeria.analytics.contract.exception.AnalyticsErrorHandler
import com.brimeria.analytics.contract.model.AnalyticsEvent
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalderex.analytics.di.createAnalyticsModule
import com.fasterxml.jackson.databind.ObjectMapper
import com.jalderex.analytics.provider.model.EventData
import java.io.File
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's analytics module as ZapApplication loads it: with the analytics SDK flag off, an event
 * tracked through Analytics is stored by the clickstream provider, sent to the back-end when the
 * core's timebox comes, and removed from storage once sent; with the store full, the oldest
 * stored event makes room for the new one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ClickstreamTrackTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own
     * LocalBackend.
     */
    private val backend = LocalBackend()

    @Before
    fun setUp() {
        // start() gives the back-end's URL, and it is published before any test body runs, so it
        // is in place when startAnalytics builds the modules.
        System.setProperty("app.backend.url", backend.start())
    }

    @After
    fun tearDown() {
        // Koin is stopped before the Firebase apps are deleted, so no resolved single is left
        // holding a deleted app.
        stopKoin()
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /** Firebase and Koin as ZapApplication sets them up; gives the app's Analytics. */
    private fun startAnalytics(context: Application): Analytics {
        // the Firebase components that the merged manifest of a device build lists
        val registrars = Bundle().apply {
            // Each registrar is listed as a meta-data key "com.google.firebase.components:<class>"
            // whose value is the registrar interface, the form Firebase's component discovery
            // reads; without the Remote Config registrar, FirebaseRemoteConfig.getInstance() has
            // no component to build from.
            listOf(
                "com.google.firebase.FirebaseCommonKtxRegistrar",
                "com.google.firebase.abt.component.AbtRegistrar",
                "com.google.firebase.installations.FirebaseInstallationsRegistrar",
                "com.google.firebase.remoteconfig.RemoteConfigRegistrar",
            ).forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
        }
        // Robolectric's package manager has no merged-manifest services, so the discovery service
        // and its meta-data are registered by hand before FirebaseApp reads them.
        shadowOf(context.packageManager).addOrUpdateService(
            ServiceInfo().apply {
                packageName = context.packageName
                name = "com.google.firebase.components.ComponentDiscoveryService"
                metaData = registrars
            },
        )
        // Placeholder options are enough to initialize the default app, which must exist before
        // any of the Koin singles below call getInstance().
        FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("local").build(),
        )
        startKoin {
            androidContext(context)
            modules(
                module {
                    // A do-nothing AnalyticsContract keeps initialize and sendEvent from doing
                    // anything, so only the clickstream path can reach the back-end.
                    single<AnalyticsContract> {
                        object : AnalyticsContract {
                            override fun initialize(handler: AnalyticsErrorHandler?) {}
                            override fun sendEvent(analyticsEvent: AnalyticsEvent) {}
                        }
                    }
                    single<RemoteConfigProvider> {
                        FirebaseRemoteConfigProvider(FirebaseRemoteConfig.getInstance(), FirebaseAuth.getInstance(), true)
                    }
                },
                createAnalyticsModule("user-1", "anon-1"),
            )
        }
        // Resolving Analytics from the global context builds it and every dependency it needs from
        // the modules above.
        return GlobalContext.get().get()
    }

    @Test
    fun trackedEventIsStoredThenSent() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The assertion right after shows that the event's file already exists once track returns.
        startAnalytics(context).track(AnalyticsEvent2("listing-1", "advertiser-9", listOf("no phone")), null)

        val stored = File(context.filesDir, "userdata")
        // listFiles() is null when the directory does not exist; the elvis turns that into zero
        // stored events.
        assertEquals(1, stored.listFiles()?.size ?: 0)
        // the core sends stored events every 15 s
        val deadline = System.currentTimeMillis() + 30_000
        // The loop waits for both the send and the delete, because these may happen at different
        // moments; idling runs work posted to the main looper, and the sleep lets background
        // threads move on.
        while ((backend.events.isEmpty() || stored.listFiles()?.isNotEmpty() == true) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        // Exactly one received event means the stored file was not sent a second time before it
        // was removed.
        assertEquals(1, backend.events.size)
        assertEquals("NegotiationClicked", backend.events[0].get("name").asString)
        assertEquals("user-1", backend.events[0].get("user_id").asString)
        assertEquals(0, stored.listFiles()?.size ?: 0)
    }

    @Test
    fun fullStorageDropsOldestEvent() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // mkdirs creates the directory before the seed files are written, since the app may not
        // have made it yet.
        val stored = File(context.filesDir, "userdata").apply { mkdirs() }
        // 300 stored events, the limit: event-1 is the oldest
        for (i in 1..300) {
            // Each file holds a Jackson-serialized EventData whose third argument is i, so event-1
            // carries 1, the smallest, and event-300 carries 300.
            File(stored, "event-$i").writeText(ObjectMapper().writeValueAsString(EventData("event-$i", mapOf("n" to i), i.toLong())))
        }
        startAnalytics(context).track(AnalyticsEvent2("listing-1", "advertiser-9", listOf("no phone")), null)

        // list() can be null, and orEmpty turns that into an empty set, so the asserts fail with a
        // message rather than a null pointer.
        val names = stored.list().orEmpty().toSet()
        // 300 seeded files, plus 1 new, minus 1 dropped, gives 300.
        assertEquals(300, names.size)
        assertFalse("event-1" in names)
        assertTrue("event-2" in names && "event-300" in names)
    }
}

/*
 * The test gives the device an ANDROID_ID and starts Koin with two fakes. One is a remote config
 * whose single value is read from flag each time results are built. The other is an analytics
 * object that collects every event passed to track. The one test runs FingerprintLoader twice,
 * with flag changed between the runs. It checks the event count after each run, so it expects
 * start to have tracked its event by the time it returns.
 */
package br.com.jalrelix.imoveis.mvvmlive.loader

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.MadMetricsEvent
import app.analytics2.Analytics2
import app.tracking.TrackingEvent
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.jalderex.analytics.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import remoteconfig.RemoteConfigValues

/**
 * The start-up fingerprint: with the remote flag on, the device's visitor id goes to analytics;
 * with it off, nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class FingerprintLoaderTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val sent = mutableListOf<MadMetricsEvent>()
    /**
     * A string, because the config map holds string values; later changes take effect on the next
     * buildResult call.
     */
    private var flag = "false"

    init {
        // Gives the secure setting a non-empty value for the loader to read.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        startKoin {
            modules(module {
                single<RemoteConfigProvider> {
                    object : RemoteConfigProvider {
                        override fun buildResult() = RemoteConfigValues(linkedMapOf("fingerprint_pro_key_enabled" to flag))
                        override suspend fun fetchData() = buildResult()
                    }
                }
                single<Analytics2> {
                    object : Analytics2 {
                        override fun track(event: MadMetricsEvent, providers: List<Provider>?) {
                            sent += event
                        }

                        /**
                         * Events sent through trackEvent are dropped, so only calls to track are
                         * counted in sent.
                         */
                        override fun trackEvent(event: TrackingEvent) {}
                    }
                }
            })
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun sendsTheVisitorIdOnlyWhenTheFlagIsOn() {
        FingerprintLoader().start(app)
        assertTrue(sent.isEmpty())

        // The fake config reads the field again, so this second run sees the flag on.
        flag = "true"
        FingerprintLoader().start(app)
        assertEquals(1, sent.size)
        assertEquals("fingerprint", sent[0].eventName())
        // The visitor id is cast to String, so any other type of value fails the test.
        assertTrue((sent[0].privateAttributes()?.get("visitor_id") as String).isNotEmpty())
    }
}

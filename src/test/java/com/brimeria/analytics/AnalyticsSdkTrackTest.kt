/*
 * Builds the analytics SDK once per test and sends events through the AnalyticsContract it
 * registers in Koin. The first test uses recording senders to check routing and local storage. The
 * second uses the tracker sender pointed at a local backend to check batch sending. Each test
 * constructs AnalyticsSdk, then sets its static config and loads event descriptions, and only then
 * sends. tearDown stops Koin and clears the static descriptions, so the next test starts without
 * either.
 */
package com.brimeria.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.awaitValue
import com.brimeria.analytics.config.Brand
import com.brimeria.analytics.config.ProvidersConfig
import com.brimeria.analytics.config.report.CrashReporter
import com.brimeria.analytics.contract.AnalyticsContract
import com.brimeria.analytics.contract.model.AnalyticsEvent
import com.brimeria.analytics.data.api.analytics.model.EventDescription
import com.brimeria.analytics.data.api.analytics.model.Providers
import com.brimeria.analytics.data.repository.local.AnalyticsDataSource
import com.brimeria.analytics.data.repository.local.event.LocalEventsRepository
import com.brimeria.analytics.data.repository.local.model.EventData
import com.brimeria.analytics.domain.model.MappedEvent
import com.brimeria.analytics.domain.sender.EventSender
import com.brimeria.analytics.domain.sender.TrackerEventSender
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.brimeria.analytics.config.Config as SdkConfig

/**
 * The analytics SDK as the app starts it: its Koin module is loaded by AnalyticsSdk, and an event
 * whose description routes it to Google Analytics reaches that sender and is stored for the
 * brand's datalake batch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class AnalyticsSdkTrackTest {
    /**
     * Keeps every single event it is sent in sent, in order, and ignores batches. Its name is
     * whatever the test passes in.
     */
    private class RecordingSender(private val name: String) : EventSender {
        val sent = mutableListOf<MappedEvent>()
        override fun getSenderName() = name
        override fun sendBatch(events: List<EventData>) {}
        override fun sendEvent(event: MappedEvent) { sent += event }
    }

    @After
    fun tearDown() {
        // Koin lives in GlobalContext across tests, and stopping it lets the next AnalyticsSdk
        // load its module afresh.
        stopKoin()
        // Descriptions are held in a static collection, so a test's routing would otherwise carry
        // over to the next test.
        AnalyticsDataSource.descriptions.clear()
    }

    @Test
    fun trackedEventReachesSenderAndStorage() {
        val datalake = RecordingSender("datalake")
        val ga = RecordingSender("ga")
        AnalyticsSdk(ProvidersConfig(datalake, listOf(ga)), CrashReporter { }, ApplicationProvider.getApplicationContext())
        AnalyticsSdk.config = SdkConfig(100, 50, 30, false, Brand.Zap.value)
        AnalyticsDataSource.loadEventDescriptions(listOf(EventDescription("search_done", Providers(googleAnalytics = "on"))))

        val koin = GlobalContext.get()
        koin.get<AnalyticsContract>().sendEvent(AnalyticsEvent("search_done", mapOf("query" to "sala")))

        // ga.sent is read right after sendEvent, whereas storage is polled below.
        assertEquals(listOf("search_done"), ga.sent.map { it.eventId })
        val storage = koin.get<LocalEventsRepository>()
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 50 ms until one event is stored or 5 s pass. If nothing arrives, the
        // assertion below fails.
        while (storage.eventCount < 1 && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(listOf("search_done"), storage.readEvents(0).map { it.eventId })
    }

    @Test
    fun twoEventsInARowOverTheSendTriggerSendTheStoredBatchToTheTrackerOnce() {
        val backend = LocalBackend()
        // start() gives the local server's address, which goes into app.backend.url. The finally
        // block clears the property and stops the server even when an assertion fails.
        System.setProperty("app.backend.url", backend.start())
        try {
            AnalyticsSdk(ProvidersConfig(TrackerEventSender(CrashReporter { }), emptyList()), CrashReporter { }, ApplicationProvider.getApplicationContext())
            // The second value is 1 here, against 50 in the first test.
            AnalyticsSdk.config = SdkConfig(100, 1, 30, false, Brand.Zap.value)
            // Providers() is given no provider values, unlike the first test's googleAnalytics =
            // "on".
            AnalyticsDataSource.loadEventDescriptions(listOf(EventDescription("search_done", Providers())))
            val analytics = GlobalContext.get().get<AnalyticsContract>()
            analytics.sendEvent(AnalyticsEvent("search_done", mapOf("query" to "sala")))
            // Waiting for the first event to be stored means both events below find it already
            // there.
            awaitValue { GlobalContext.get().get<LocalEventsRepository>().eventCount.takeIf { it == 1 } }

            // both find the one stored event over the trigger of 1
            analytics.sendEvent(AnalyticsEvent("search_done", mapOf("query" to "casa")))
            analytics.sendEvent(AnalyticsEvent("search_done", mapOf("query" to "loja")))
            awaitValue { backend.trackedEvents.takeIf { it.isNotEmpty() } }
            // After the first tracked call arrives, the pause gives a second call time to land, so
            // a size of 1 shows the batch was sent once rather than once per event.
            Thread.sleep(1000)
            assertEquals(1, backend.trackedEvents.size)
        } finally {
            backend.stop()
            System.clearProperty("app.backend.url")
        }
    }
}

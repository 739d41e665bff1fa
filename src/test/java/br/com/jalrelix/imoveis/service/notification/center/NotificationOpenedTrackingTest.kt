/*
 * Checks that the notification-center analytics hook bound by ServiceModule forwards an opened
 * notification to the Analytics2 tracker as exactly one click event. Koin starts with
 * ServiceModule plus a module binding Analytics2 to a recording fake; the test then resolves
 * PushNotificationCenterAnalytics, fires one open and inspects what the fake recorded.
 */
package br.com.jalrelix.imoveis.service.notification.center

import android.app.Application
import androidx.work.MadMetricsEvent
import app.analytics2.Analytics2
import app.tracking.TrackingEvent
import br.com.jalrelix.imoveis.service.di.ServiceModule
import com.brimeria.notificationcenter.config.PushNotificationCenterAnalytics
import com.jalderex.analytics.Provider
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.common.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Opening a notification in the notification center, as ServiceModule (loaded by ZapApplication)
 * wires the library's analytics hook: the tap reaches the app's tracker as a click on the
 * notification centre screen, aimed at the notification's deep link, for every provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class NotificationOpenedTrackingTest {
    /**
     * Fake tracker that keeps each track call's event and provider list in call order; trackEvent
     * calls are dropped, so only track calls are checked.
     */
    private class RecordingTracker : Analytics2 {
        val tracked = mutableListOf<Pair<MadMetricsEvent, List<Provider>?>>()
        override fun track(event: MadMetricsEvent, providers: List<Provider>?) { tracked += event to providers }
        override fun trackEvent(event: TrackingEvent) {}
    }

    /**
     * Stops the global Koin after each test, since startKoin fails while a previous Koin context
     * is still running.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun openedNotificationIsTrackedAsClickOnItsDeepLink() {
        val tracker = RecordingTracker()
        startKoin { modules(ServiceModule.module, module { single<Analytics2> { tracker } }) }

        GlobalContext.get().get<PushNotificationCenterAnalytics>()
            .trackNotificationOpened("app://resultados/venda", "price_drop")

        // single() fails if the open recorded no event or more than one.
        val (event, providers) = tracker.tracked.single()
        assertNull(providers)
        assertEquals("redirect_link_clicked", event.eventName())
        assertEquals(PageCategory.NOTIFICATIONS_PAGE, event.pageCategory())
        // The attributes join the screen's value with both arguments: the link becomes the target
        // and "price_drop" the subject.
        assertEquals(
            mapOf("screen" to Screen.NOTIFICATION_CENTER.value, "target" to "app://resultados/venda", "subject" to "price_drop"),
            event.attributes()
        )
    }
}

/*
 * Implements the notification center's analytics hooks: opened notifications go to a shared event
 * helper tagged with the notification center screen, and rendered pages become page-rendered
 * events carrying the mapped page category.
 */
package br.com.jalrelix.imoveis.service.notification.center

import br.com.jalrelix.imoveis.service.ext.toPageCategory

import app.analytics2.Analytics2
import app.analytics2.MadMetricsEventTracker
import app.analytics3.PageRenderedEvent

import com.jalderex.madmetrics.model.common.Screen
import com.brimeria.notificationcenter.config.PushNotificationCenterAnalytics
import com.brimeria.notificationcenter.config.PushNotificationCenterPage

import keyevent.sendNotificationOpenedEvent

class PushNotificationCenterAnalyticsImpl(
    private val analytics: Analytics2
) : PushNotificationCenterAnalytics {

    override fun trackNotificationOpened(
        deeplink: String,
        event: String
    ) {
        sendNotificationOpenedEvent(
            analytics,
            Screen.NOTIFICATION_CENTER,
            deeplink,
            event
        )
    }

    /**
     * The cast requires the injected Analytics2 to also be a MadMetricsEventTracker; otherwise it
     * throws ClassCastException.
     */
    override fun trackPageRendered(page: PushNotificationCenterPage) {
        (analytics as MadMetricsEventTracker).sendWithProviders(
            PageRenderedEvent(page.toPageCategory()),
            null
        )
    }
}

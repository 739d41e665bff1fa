package keyevent

import app.analytics.ClickEvent
import app.analytics2.Analytics2
import com.jalderex.madmetrics.model.common.Screen

/**
 * Tracks the opening of a notification from [screen]: a click whose target is the notification's
 * [deeplink] and whose subject is its [event], sent to every provider.
 */
fun sendNotificationOpenedEvent(analytics: Analytics2, screen: Screen, deeplink: String, event: String) {
    analytics.sendWithProviders(ClickEvent(screen, deeplink, event), null)
}

package tracking

import app.analytics.ClickEvent
import app.analytics2.Analytics2
import com.jalderex.madmetrics.model.common.Screen

/** Sends a click on [screen] towards [target] with the given [subject]. */
fun trackEvent(analytics: Analytics2, screen: Screen, target: String, subject: String) {
    analytics.sendWithProviders(ClickEvent(screen, target, subject), null)
}

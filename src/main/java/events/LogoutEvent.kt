package events

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import com.jalderex.madmetrics.model.common.PageCategory

/**
 * Sent when the user logs out. [loginType] tells how the session had been opened, as User.logout
 * picks it: 0 email, 1 Facebook, 2 Google.
 */
class LogoutEvent(val loginType: Int) : MadMetricsEvent() {
    override fun eventType(): String = "CLICK"
    override fun eventName(): String = "Logout"
    override fun privateAttributes(): Map<*, *>? = null
    override fun attributes(): Map<*, *> =
        mapOf("login_type" to when (loginType) { 1 -> "facebook"; 2 -> "google"; else -> "email" })
    override fun pageCategory(): PageCategory = PageCategory.ACCOUNT_PAGE
    override fun eventVersion(): EventVersion = EventVersion(1)
}

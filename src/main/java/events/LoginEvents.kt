package events

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import com.jalderex.madmetrics.model.common.PageCategory

/**
 * Analytics events of the account login.
 */
object LoginEvents {

    /**
     * Sent once a login by email, its consent step and the profile load have all gone through.
     */
    class LoginSuccessEvent : MadMetricsEvent() {
        override fun eventType(): String = "CLICK"
        override fun eventName(): String = "LoginSuccess"
        override fun privateAttributes(): Map<*, *>? = null
        override fun attributes(): Map<*, *>? = null
        override fun pageCategory(): PageCategory = PageCategory.ACCOUNT_PAGE
        override fun eventVersion(): EventVersion = EventVersion(1)
    }
}

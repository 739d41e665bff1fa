package app.analytics.events3

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent

import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.consumers.Origin

class ContactFeedbackClickedEvent(
    val leadId: String,
    val advertiserId: String,
    val response: Boolean,
    val origin: Origin,
    val pageCategory: PageCategory,
) : MadMetricsEvent() {
    val version = EventVersion(1)

    override fun eventVersion(): EventVersion = version

    override fun eventName(): String = "contact_feedback_clicked"

    override fun pageCategory(): PageCategory = pageCategory

    override fun eventType(): String = "CLICK"

    override fun privateAttributes(): Map<String, Any?>? = null

    /**
     * origin is sent as its value, not as the object itself; response stays a Boolean,
     * so readers of this map get true or false.
     */
    override fun attributes(): Map<String, Any?> = mapOf(
        "origin" to origin.value,
        "lead_id" to leadId,
        "advertiser_id" to advertiserId,
        "response" to response,
    )

}

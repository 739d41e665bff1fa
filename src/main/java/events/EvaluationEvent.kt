package events

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import com.jalderex.madmetrics.model.common.PageCategory

/**
 * Sent when the advertiser evaluation screen opens for [advertiserId]: the screen it was opened
 * from and the subject the caller passed, in the event schema [version].
 */
class EvaluationEvent(
    val advertiserId: String,
    val screen: String,
    val subject: String,
    val version: Int
) : MadMetricsEvent() {
    override fun eventType(): String = "PAGEVIEW"
    override fun eventName(): String = "AdvertiserEvaluation"
    override fun privateAttributes(): Map<*, *>? = null
    override fun attributes(): Map<*, *> =
        mapOf("advertiser_id" to advertiserId, "screen" to screen, "subject" to subject)
    override fun pageCategory(): PageCategory = PageCategory.EVALUATION_PAGE
    override fun eventVersion(): EventVersion = EventVersion(version)
}

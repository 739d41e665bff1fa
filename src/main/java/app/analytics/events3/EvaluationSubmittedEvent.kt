/*
 * Reports a submitted evaluation as a click event named evaluation_submitted, at version 1. The
 * constructor values go out through attributes(), and no private attributes are sent.
 */
package app.analytics.events3

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent

import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.consumers.EvaluationSubject

class EvaluationSubmittedEvent(
    val subject: EvaluationSubject,
    val leadId: String,
    val advertiserId: String,
    val starValue: Int,
    val availability: Boolean?,
    val selectedPills: List<*>,
    val brandRate: Int
) : MadMetricsEvent() {
    val version = EventVersion(1)
    /**
     * Fixed to the evaluation page, so every instance reports the same category.
     */
    val pageCategory: PageCategory = PageCategory.EVALUATION_PAGE

    override fun eventVersion(): EventVersion = version

    override fun eventName(): String = "evaluation_submitted"

    override fun pageCategory(): PageCategory = pageCategory

    override fun eventType(): String = "CLICK"

    /**
     * subject is sent by its name. availability may be null, and it stays in the map as a null
     * value. selected_pills holds the list itself.
     */
    override fun attributes(): Map<String, Any?> = mapOf(
        "subject" to subject.name,
        "lead_id" to leadId,
        "advertiser_id" to advertiserId,
        "availability" to availability,
        "star_value" to starValue,
        "selected_pills" to selectedPills,
        "brand_rate" to brandRate
    )

    override fun privateAttributes(): Map<String, Any?>? = null
}

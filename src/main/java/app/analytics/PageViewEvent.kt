/*
 * Models listing, negotiation and evaluation page events in one class. kind, set once by a
 * constructor, selects the event name, event type and attribute keys reported by the overrides.
 * The first constructor accepts any kind and derives the category from it. The second always
 * builds kind 1 with a caller-supplied category. id and target are reported unchanged under keys
 * chosen by kind, and the version is always 1.
 */
package app.analytics

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import com.jalderex.madmetrics.model.common.PageCategory

/**
 * Page-View- und Bewertungs-Events; [kind] bestimmt Name, Typ und Attribute.
 */
class PageViewEvent : MadMetricsEvent {
    val kind: Int
    val id: String?
    val target: String?
    val category: PageCategory?
    val version: EventVersion

    /**
     * The kind argument is stored as given. Kinds 3 and 4 get EVALUATION_PAGE, and every other
     * value, including 0 and 1, gets LISTING_DETAIL_PAGE. A kind outside 0 to 4, such as 7, falls
     * into the else branches of the overrides. It is reported like kind 4, as
     * start_evaluation_flow with lead_id, but under a listing category.
     */
    constructor(id: String?, objectType: String?, kind: Int) : super() {
        this.kind = kind
        when (kind) {
            2 -> {
                this.id = id
                target = objectType
                category = PageCategory.LISTING_DETAIL_PAGE
                version = EventVersion(1)
            }

            3 -> {
                this.id = id
                target = objectType
                version = EventVersion(1)
                category = PageCategory.EVALUATION_PAGE
            }

            4 -> {
                this.id = id
                target = objectType
                version = EventVersion(1)
                category = PageCategory.EVALUATION_PAGE
            }

            else -> {
                this.id = id
                target = objectType
                version = EventVersion(1)
                category = PageCategory.LISTING_DETAIL_PAGE
            }
        }
    }

    constructor(listingId: String?, advertiserId: String?, category: PageCategory?) : super() {
        kind = 1
        id = listingId
        target = advertiserId
        this.category = category
        version = EventVersion(1)
    }

    override fun eventVersion(): EventVersion = version

    /**
     * Kinds 3 and 4 are evaluation events. For those kinds, attributes() sends id as lead_id instead of
     * listing_id.
     */
    override fun eventName(): String = when (kind) {
        0 -> "SimulationObjectRendered"
        1 -> "NegotiationDetailRendered"
        2 -> "NegotiationRendered"
        3 -> "evaluation_abandoned"
        else -> "start_evaluation_flow"
    }

    /**
     * Only the second constructor can leave category null, and then NONE is reported.
     */
    override fun pageCategory(): PageCategory = category ?: PageCategory.NONE

    /**
     * Only kind 3 (evaluation_abandoned) is a CLICK. Every other kind, including unknown values,
     * is a PAGEVIEW.
     */
    override fun eventType(): String = when (kind) {
        0 -> "PAGEVIEW"
        1 -> "PAGEVIEW"
        2 -> "PAGEVIEW"
        3 -> "CLICK"
        else -> "PAGEVIEW"
    }

    override fun privateAttributes(): Map<*, *>? = null

    override fun attributes(): Map<String, Any?> = when (kind) {
        0 -> mapOf("listing_id" to id, "object" to target)
        1 -> mapOf("listing_id" to id, "advertiser_id" to target)
        2 -> mapOf("listing_id" to id, "advertiser_id" to target)
        3 -> mapOf("lead_id" to id, "advertiser_id" to target)
        else -> mapOf("lead_id" to id, "advertiser_id" to target)
    }
}

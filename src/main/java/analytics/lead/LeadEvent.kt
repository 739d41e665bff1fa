/*
 * Describes the generate_lead tracking event. It holds lead, listing, advertiser and category
 * data, and flattens them into a property map when properties() is called. Enum-like values are
 * sent as their value strings, the currency is always BRL, and nullable category fields pass
 * through as null entries.
 */
package analytics.lead

import category.buildSubCategory
import com.jalderex.madmetrics.events.consumers.lead.model.ReplyType
import com.jalderex.madmetrics.model.consumers.model.FlowType
import com.jalderex.madmetrics.model.consumers.model.JourneyType
import com.jalderex.madmetrics.model.consumers.model.PageName
import java.math.BigDecimal
import java.math.RoundingMode
import app.tracking.TrackingEvent

class LeadEvent(
    private val leadId: String,
    private val replyType: ReplyType,
    private val namedLead: Boolean,
    private val value: Double,
    private val pageName: PageName,
    private val flowType: FlowType,
    private val unitType: String,
    private val subCategory: String?,
    private val listingId: String,
    private val advertiserId: String,
    private val journeyType: JourneyType,
    private val mainCategory: String?,
    private val mainCategoryId: String?
) : TrackingEvent {
    override val name: String
        get() = "generate_lead"

    /**
     * A new mutable map is built on every call, so callers never share one instance.
     */
    override fun properties(): Map<String, Any?> {
        // The value goes through Double.toString before BigDecimal so rounding works on the
        // printed decimal. With HALF_EVEN, 0.15 becomes "0.2", whereas BigDecimal(0.15) would
        // start at 0.1499… and give "0.1".
        return mutableMapOf(
            "lead_id" to leadId,
            "reply_type" to replyType.value,
            "named_lead" to namedLead,
            "ad_id" to listingId,
            "seller_id" to advertiserId,
            "value" to BigDecimal(value.toString()).setScale(1, RoundingMode.HALF_EVEN).toString(),
            "currency" to "BRL",
            "page_name" to pageName.value,
            "flow_type" to flowType.value,
            "journey_type" to journeyType.value,
            "main_category" to mainCategory,
            "main_category_id" to mainCategoryId,
            "sub_category" to buildSubCategory(unitType, subCategory)
        )
    }
}

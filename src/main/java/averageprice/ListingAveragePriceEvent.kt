/*
 * Reports that a listing's average-price block was rendered, as a PAGEVIEW event for the listing
 * detail page with a fixed name and version. The listing id, business type and state are its only
 * attributes.
 */
package averageprice

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import com.jalderex.madmetrics.model.common.BusinessType
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.consumers.ListingAveragePriceState

/**
 * The average-price block of a listing detail page rendered in [state].
 */
class ListingAveragePriceEvent(
    val listingId: String,
    val businessType: BusinessType,
    val state: ListingAveragePriceState
) : MadMetricsEvent() {
    /**
     * One version object per event, returned unchanged by eventVersion.
     */
    private val version = EventVersion(1)

    override fun eventVersion(): EventVersion = version

    override fun eventName(): String = "ListingAveragePriceRendered"

    override fun pageCategory(): PageCategory = PageCategory.LISTING_DETAIL_PAGE

    override fun eventType(): String = "PAGEVIEW"

    /**
     * Business type and state are sent as their value fields.
     */
    override fun attributes(): Map<String, Any?> = mapOf(
        "listing_id" to listingId,
        "business_type" to businessType.value,
        "state" to state.value
    )

    override fun privateAttributes(): Map<String, Any?>? = null
}

package listingevents

import app.tracking.TrackingEvent
import app.util2.CommonUtils
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.madmetrics.model.common.SourceType

/**
 * A listing's detail page was viewed. The position in the result list, the screen it was opened
 * from and the source go with it when known; null values stay in the map as null entries.
 */
class ListingViewedEvent(
    private val advertiserId: String,
    private val listingId: String,
    private val flowName: String? = null,
    private val sourceType: SourceType? = null,
    private val position: Int? = null,
    private val screenSource: String? = null,
    private val isLoadingAdvertiser: Boolean = false,
) : TrackingEvent {
    override val name: String
        get() = "listing_viewed"

    override fun properties(): Map<String, Any?> = mapOf(
        "advertiser_id" to advertiserId,
        "listing_id" to listingId,
        "flow_name" to flowName,
        "source_type" to sourceType?.name,
        "position" to position,
        "screen_source" to screenSource,
        "is_loading_advertiser" to isLoadingAdvertiser,
    )
}

/** The viewed event for [listing] as the detail page sends it. */
fun CommonUtils.Companion.buildListingViewedEvent(
    listing: Listing,
    flowName: String,
    sourceType: SourceType?,
    position: Int?,
    screenSource: String?,
    isLoadingAdvertiser: Boolean,
): ListingViewedEvent = ListingViewedEvent(
    listing.advertiserId, listing.id, flowName, sourceType, position, screenSource, isLoadingAdvertiser,
)

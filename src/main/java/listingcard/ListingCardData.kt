package listingcard

import com.jalderex.core.domain.entity.listing.Listing
import com.jallelin.resultpage.domain.AnalyticsData
import com.jallelin.resultpage.domain.ListingCardType

/**
 * One listing card of the result page with what the card shows and reports.
 */
data class ListingCardData(
    val item: Any,
    val cardType: ListingCardType,
    val analyticsData: AnalyticsData?,
    val favoriteIds: List<String>?,
    val viewedIds: List<String>?,
    val listingAfterSelectedItem: Map<*, *>?,
    val campaignStampUrl: String?,
) {
    val listing: Listing get() = item as Listing
}

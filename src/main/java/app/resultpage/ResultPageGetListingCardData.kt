package app.resultpage

import com.jallelin.resultpage.domain.AnalyticsData
import com.jallelin.resultpage.domain.ListingCardType

/**
 * Data class to hold bundled data for a listing card
 */
data class ResultPageGetListingCardData(
    val item: Any?,
    val typeListing: ListingCardType,
    val analyticsData: AnalyticsData?,
    val favoriteIds: List<Long>,
    val viewedIds: List<Long>,
    val listingAfterSelectedItem: Map<*, *>?,
    val campaignStampUrl: String?
)

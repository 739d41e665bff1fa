/*
 * Holds what the main results list shows: resources, listings, the next-page scroll event, total
 * count, filters, favorite and viewed ids, and campaign visibility and filters.
 */
package app.resultpage

import resources.ResourceProvider
import com.jallelin.resultpage.ResultPageEvent

data class MainListData(
    val resourceProvider: ResourceProvider?,
    val resultListings: ResultListings,
    val nextPageScrollState: ResultPageEvent,
    val totalResultCount: Int,
    val filterSelectionData: FilterSelectionData?,
    val favoriteIds: List<*>,
    val viewedIds: List<*>,
    val isCampaignInfoVisible: Boolean,
    val campaignsFilters: List<*>
)

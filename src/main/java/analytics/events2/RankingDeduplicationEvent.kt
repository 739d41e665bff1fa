/*
 * Builds a PAGEVIEW analytics event for the result page that reports the listing ids, the filter,
 * the pagination numbers and optional expanded results. Every override except attributes() returns
 * a constant or a constructor value, and attributes() turns the constructor data into a nested
 * map.
 */
package analytics.events2

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import app.search.model.ExpandedResultsOnPage
import app.search.model.Filter
import app.search.model.PaginationDeduplication
import com.jalderex.madmetrics.model.common.PageCategory

/**
 * expandedResults may hold null entries, and each null entry stays null in the mapped list. If the
 * whole list is null, the "expanded_results_on_page" key still appears, with a null value.
 */
class RankingDeduplicationEvent(
    private val filter: Filter,
    private val listingIds: List<String>,
    private val pagination: PaginationDeduplication,
    private val expandedResults: List<ExpandedResultsOnPage?>? = null,
    private val expandedResultsTypes: List<String>? = null,
) : MadMetricsEvent() {
    /**
     * The version is fixed at 2 for every instance.
     */
    private val version = EventVersion(2)

    override fun eventVersion(): EventVersion {
        return version
    }

    override fun eventName(): String {
        return "RankingDeduplicationRendered"
    }

    override fun pageCategory(): PageCategory {
        return PageCategory.RESULT_PAGE
    }

    override fun eventType(): String {
        return "PAGEVIEW"
    }

    override fun privateAttributes(): Map<String, Any>? {
        return null
    }

    /**
     * Pagination is flattened by hand into five keys rather than through a toMap call. For
     * example, currentPage 2 and pagesCount 5 become "current_page" to 2 and "pages_count" to 5.
     */
    override fun attributes(): Map<String, Any?> {
        return mapOf(
            Pair("filter", filter.toMap()),
            Pair("listing_ids", listingIds),
            Pair("pagination", mapOf(
                Pair("page_results", pagination.pageResults),
                Pair("current_page", pagination.currentPage),
                Pair("listings_count", pagination.listingsCount),
                Pair("pages_count", pagination.pagesCount),
                Pair("position_ranking", pagination.positionRanking),
            )),
            Pair("expanded_results_on_page", expandedResults?.map { it?.toMap() }),
            Pair("expanded_results_available_types", expandedResultsTypes),
            Pair("defaulter_results_on_page", defaulterResults),
        )
    }

    private val defaulterResults: List<String>? = null
}

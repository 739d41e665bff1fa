/*
 * Builds the PAGEVIEW "RankingRendered" analytics event, version 16, whose page category and
 * referer come from the caller. attributes() converts the filter, pagination, source, expanded
 * results, expanded tiers, action and tags into nested maps keyed by snake_case names. The other
 * overrides return constants or the constructor values.
 */
package analytics.events2

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import app.search.model.ExpandedResultsOnPage
import app.search.model.Filter
import app.search.model.Pagination
import app.search.model.Source
import app.search.model.Tags
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.consumers.Action

/**
 * The screenName parameter is not kept as given. Only the property derived from it is stored.
 * Expanded tiers use the same per-entry toMap conversion as expanded results, and both keep null
 * entries as null.
 */
class RankingRenderedEvent(
    screenName: String? = null,
    private val category: PageCategory,
    private val filter: Filter,
    private val listingIds: List<String>,
    private val searchId: String,
    private val pagination: Pagination,
    private val expandedResults: ArrayList<ExpandedResultsOnPage?>? = null,
    private val expandedResultsTypes: ArrayList<String>? = null,
    private val expandedTiers: ArrayList<ExpandedResultsOnPage?>? = null,
    private val expandedTiersTypes: ArrayList<String>? = null,
    private val source: Source,
    private val action: Action? = null,
    private val tags: Tags? = null,
) : MadMetricsEvent() {
    /**
     * The version is fixed at 16 for every instance.
     */
    private val version = EventVersion(16)

    /**
     * A null, empty or blank screenName falls back to category.value. For example, "  " becomes
     * the category's value. The initializer reads the constructor parameter that this property
     * shadows.
     */
    private val screenName = if (screenName.isNullOrBlank()) category.value else screenName

    override fun eventVersion(): EventVersion {
        return version
    }

    override fun eventName(): String {
        return "RankingRendered"
    }

    override fun pageCategory(): PageCategory {
        return category
    }

    /**
     * This returns the resolved screenName, so an event built without a screen name reports
     * category.value as its referer.
     */
    override fun refererUrl(): String {
        return screenName
    }

    override fun eventType(): String {
        return "PAGEVIEW"
    }

    override fun privateAttributes(): Map<String, Any>? {
        return null
    }

    /**
     * Optional inputs that are null still produce their keys, with null values. For example, a
     * null action gives "action" to null, and null tags give "tags" to null.
     */
    override fun attributes(): Map<String, Any?> {
        return mapOf(
            Pair("filter", filter.toMap()),
            Pair("listing_ids", listingIds),
            Pair("search_id", searchId),
            Pair("pagination", pagination.toMap()),
            Pair("expanded_results_on_page", expandedResults?.map { it?.toMap() }),
            Pair("expanded_results_available_types", expandedResultsTypes),
            Pair("expanded_results_tiers_on_page", expandedTiers?.map { it?.toMap() }),
            Pair("expanded_results_tiers_available_types", expandedTiersTypes),
            Pair("defaulter_results_on_page", defaulterResults),
            Pair("source", source.toMap()),
            Pair("action", action?.value),
            Pair("tags", tags?.let {
                // Inside this map, `it` is the Tags instance. A null types or groups list becomes
                // a null value under its key.
                mapOf(
                    Pair("types", it.types?.map { it.value }),
                    Pair("groups", it.groups?.map {
                        // Here `it` is one group, which shadows the outer Tags. A group whose
                        // count is 3 becomes a map with its type's value, "count" set to 3, and
                        // its ids.
                        mapOf(
                            Pair("type", it.type.value),
                            Pair("count", it.count),
                            Pair("ids", it.ids),
                        )
                    })
                )
            })
        )
    }

    private val defaulterResults: List<String>? = null
}

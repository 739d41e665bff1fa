/*
 * Records a click on a ranked search result, pairing the clicked listing's position with the
 * filter, pagination and source that produced the list. The overrides give a fixed name, type and
 * version, and attributes nests filter, pagination and source as maps.
 */
package analytics.events2

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import app.search.model.Filter
import app.search.model.Pagination
import app.search.model.Source
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.consumers.Action
import com.jalderex.madmetrics.model.consumers.ListingTag

class RankingClickedEvent(
    private val pageCategory: PageCategory,
    private val filter: Filter,
    private val listingId: String,
    private val action: Action?,
    private val listingPosition: Int,
    private val pagination: Pagination,
    private val expandedResultType: String?,
    private val expandedResultTierType: String?,
    private val advertiserId: String?,
    private val stamps: List<*>,
    private val source: Source,
    private val tags: List<ListingTag>?,
) : MadMetricsEvent() {
    private val version = EventVersion(16)

    override fun eventVersion(): EventVersion = version

    override fun eventName(): String = "RankingClicked"

    override fun pageCategory(): PageCategory = pageCategory

    override fun eventType(): String = "CLICK"

    override fun privateAttributes(): Map<String, Any?>? = null

    /**
     * A null action is sent as an empty string through orEmpty. A null tags list stays null rather
     * than becoming an empty list. The defaulter_advertiser key is always present with a null
     * value.
     */
    override fun attributes(): Map<String, Any?> =
        mapOf(
            "filter" to filter.toMap(),
            "action" to action?.value.orEmpty(),
            "listing_id" to listingId,
            "pagination" to pagination.toMap(),
            "listing_position" to listingPosition,
            "expanded_result_type" to expandedResultType,
            "expanded_result_tier_type" to expandedResultTierType,
            "defaulter_advertiser" to null,
            "advertiser_id" to advertiserId,
            "stamps" to stamps,
            "source" to source.toMap(),
            "tags" to tags?.map { it.value },
        )
}

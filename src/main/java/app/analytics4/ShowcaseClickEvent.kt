/*
 * Represents a click on a listing inside a showcase as a MadMetrics event. The constructor
 * captures the page, showcase, listing and paging context. The overrides report the event under a
 * fixed name and the CLICK type, with no private attributes.
 */
package app.analytics4

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import app.search.model.Pagination
import app.search.model.Showcase
import app.search.model.Source
import com.jalderex.madmetrics.model.common.PageCategory

class ShowcaseClickEvent(
    val pageCategory: PageCategory,
    val showcase: Showcase,
    val listingId: String,
    val listingPosition: Int,
    val pagination: Pagination,
    val source: Source
) : MadMetricsEvent() {

    val version: EventVersion = EventVersion(7)

    override fun eventVersion(): EventVersion {
        return version
    }

    override fun eventName(): String {
        return "ShowcaseClicked"
    }

    override fun pageCategory(): PageCategory {
        return pageCategory
    }

    override fun eventType(): String {
        return "CLICK"
    }

    override fun privateAttributes(): Map<String, Any?>? {
        return null
    }

    /**
     * Builds a fresh map on each call. Showcase, pagination and source are flattened through
     * toMap(), while the listing id and position go in exactly as given.
     */
    override fun attributes(): Map<String, Any?> {
        return mapOf(
            "showcase" to showcase.toMap(),
            "pagination" to pagination.toMap(),
            "listing_id" to listingId,
            "listing_position" to listingPosition,
            "source" to source.toMap()
        )
    }
}

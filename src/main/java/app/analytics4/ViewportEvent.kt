/*
 * Defines two MadMetrics events: a PAGEVIEW event for the listings a showcase has rendered in
 * view, and a nested CLICK event for map search. Each returns a fixed name, type and version and
 * null private attributes. Each builds its attribute map from the constructor values only when
 * attributes() is called, so the map reflects their state at that moment.
 */
package app.analytics4

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import app.search.model.Pagination
import app.search.model.Showcase
import app.search.model.Source
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.consumers.Action

class ViewportEvent : MadMetricsEvent {
    val pageCategory: PageCategory
    val showcase: Showcase
    val listingsViewport: ArrayList<String?>
    val actions: List<Action>
    val pagination: Pagination
    val source: Source
    val version: EventVersion

    override fun eventVersion(): EventVersion {
        return version
    }

    override fun eventName(): String {
        return "ShowcaseRendered"
    }

    override fun pageCategory(): PageCategory {
        return pageCategory
    }

    override fun eventType(): String {
        return "PAGEVIEW"
    }

    override fun privateAttributes(): Map<String, Any?>? {
        return null
    }

    /**
     * A null entry in the viewport list stays a null entry under "listing_ids" rather than being
     * filtered out.
     */
    override fun attributes(): Map<String, Any?> {
        return mapOf(
            "showcase" to showcase.toMap(),
            "listing_ids" to listingsViewport,
            "actions" to actions.map {
                // Each action is reduced to its value before it goes into the map.
                it.value
            },
            "pagination" to pagination.toMap(),
            "source" to source.toMap()
        )
    }

    /**
     * This is the class's only constructor, and it assigns every property; the version is always
     * 7, never taken from the caller.
     */
    constructor(
        pageCategory: PageCategory,
        showcase: Showcase,
        listingsViewport: ArrayList<String?>,
        actions: List<Action>,
        pagination: Pagination,
        source: Source
    ) : super() {
        this.pageCategory = pageCategory
        this.showcase = showcase
        // The list is stored by reference, so a caller that later changes it also changes what attributes()
        // emits.
        this.listingsViewport = listingsViewport
        this.actions = actions
        this.pagination = pagination
        this.source = source
        this.version = EventVersion(7)
    }

    /**
     * Declared as a nested, not inner, class, so it holds no reference to a ViewportEvent and is
     * created on its own as ViewportEvent.MapSearchClickEvent.
     */
    class MapSearchClickEvent(
        val pageCategory: PageCategory,
        val action: Action,
        val listingsViewport: List<String?>,
        val numberPriceClusters: Int?,
        val zoom: Int?,
        val clickedListingId: String?
    ) : MadMetricsEvent() {
        val version: EventVersion = EventVersion(2)

        override fun eventVersion(): EventVersion {
            return version
        }

        override fun eventName(): String {
            return "MapSearchClicked"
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
         * The cluster count, zoom and clicked id may be null; mapOf keeps those keys with null
         * values instead of dropping them.
         */
        override fun attributes(): Map<String, Any?> {
            return mapOf(
                "action" to action.value,
                "viewport" to listingsViewport,
                "number_cluster" to numberPriceClusters,
                "zoom" to zoom,
                "listing_id" to clickedListingId
            )
        }
    }
}

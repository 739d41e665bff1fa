/*
 * Builds click events for the metrics library, with the kind set by the constructor used: 0 or 1
 * from an Action, 2 from a listing id and object type. Every override switches on kind, treating
 * anything but 0 or 1 as the mortgage click.
 */
package analytics3

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import com.jalderex.madmetrics.events.consumers.marketplace.MortgageScreen
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.consumers.Action

class ClickTrackingEvent : MadMetricsEvent {

    /**
     * Version 2 is shared by all three kinds.
     */
    val version = EventVersion(2)

    val kind: Int
    val payload: Any
    val context: Any

    // Saved search (kind 0) or map draw (kind 1) click tracking
    constructor(action: Action, kind: Int) : super() {
        this.kind = kind
        this.payload = action
        // Kind 1 is the map page; any other kind, 0 included, gets the result page.
        this.context = if (kind == 1) PageCategory.MAP_PAGE else PageCategory.RESULT_PAGE
    }

    // Mortgage click tracking
    constructor(listingId: String, objectType: String) : super() {
        kind = 2
        payload = listingId
        context = objectType
    }

    override fun eventVersion(): EventVersion = version

    override fun eventName(): String = when (kind) {
        0 -> "SavedSearchClicked"
        1 -> "map_draw_click"
        else -> "MortgageClicked"
    }

    override fun pageCategory(): PageCategory = when (kind) {
        0 -> context as PageCategory
        1 -> context as PageCategory
        else -> PageCategory.LISTING_DETAIL_PAGE
    }

    override fun eventType(): String = "CLICK"

    override fun privateAttributes(): Map<String, String>? = null

    /**
     * The casts rely on the constructor that set kind; kind 0 also sends its page as screen, kind
     * 1 only the action.
     */
    override fun attributes(): Map<String, String> = when (kind) {
        0 -> mapOf(
            "action" to (payload as Action).value,
            "screen" to (context as PageCategory).value
        )
        1 -> mapOf(
            "action" to (payload as Action).value
        )
        else -> mapOf(
            "listing_id" to payload as String,
            "object" to context as String,
            "action" to Action.REDIRECT.value,
            "screen" to MortgageScreen.CARD_SUGESTION.value
        )
    }
}

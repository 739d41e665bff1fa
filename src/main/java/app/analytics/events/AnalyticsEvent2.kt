/*
 * Builds analytics events for six kinds of user activity in one class, with the constructor
 * choosing the kind. Each constructor stores an integer type and up to four values in the generic
 * slots first to fourth, and sets the event version: version 2 for types 0 and 5, version 1 for
 * the rest. The event methods branch on type: eventName, pageCategory and eventType choose fixed
 * strings or categories. attributes casts each slot back to the type its constructor stored and
 * unwraps enum-like values through their value property.
 */
package app.analytics.events

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import com.jalderex.madmetrics.model.common.BusinessType
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.common.Screen
import com.jalderex.madmetrics.model.consumers.Action
import com.jalderex.madmetrics.model.consumers.ListingAveragePriceState
import com.jalderex.madmetrics.model.consumers.MapSubject
import com.jalderex.madmetrics.model.consumers.NegotiationClickedAction
import com.jalderex.madmetrics.model.consumers.Origin
import app.search.model.RankingViewData

class AnalyticsEvent2 : MadMetricsEvent {

    /**
     * Selects the event kind: 0 modal view, 1 negotiation click, 2 average price click, 3 average
     * price render, 4 ranking view, 5 map click. Every override branches on it.
     */
    @JvmField
    val type: Int

    /**
     * The four slots hold different values per type, so a slot can only be read together with
     * type, as attributes does.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val version: EventVersion

    /**
     * Type 0 keeps the caller's page category in first, and pageCategory returns it as is.
     */
    constructor(pageCategory: PageCategory?, screen: Screen?, action: Action?, origin: Origin?) : super() {
        type = 0
        first = pageCategory
        second = screen
        third = action
        fourth = origin
        version = EventVersion(2)
    }

    /**
     * Type 5 puts the listing id in first and the screen in second, the reverse of type 0.
     * eventName reaches it through its else branch and reports "MapClicked".
     */
    constructor(screen: Screen?, listingId: String, action: Action?, mapSubject: MapSubject?) : super() {
        type = 5
        second = screen
        first = listingId
        third = action
        fourth = mapSubject
        version = EventVersion(2)
    }

    /**
     * Type 2 keeps the action in third and the business type in fourth. Type 3 keeps the business
     * type in third, and attributes() reads each accordingly.
     */
    constructor(listingId: String?, businessTypeContext: BusinessType?, action: Action?) : super() {
        type = 2
        second = listingId
        fourth = businessTypeContext
        third = action
        version = EventVersion(1)
        first = PageCategory.LISTING_DETAIL_PAGE
    }

    /**
     * Kotlin picks between this and the type 2 constructor only by the static type of the third
     * argument, ListingAveragePriceState here against Action there.
     */
    constructor(listingId: String, businessTypeContext: BusinessType?, state: ListingAveragePriceState?) : super() {
        type = 3
        second = listingId
        third = businessTypeContext
        fourth = state
        version = EventVersion(1)
        first = PageCategory.LISTING_DETAIL_PAGE
    }

    /**
     * Type 1 stores the error list as given, and attributes forwards it unchanged, null included.
     */
    constructor(listingId: String?, advertiserId: String?, errors: List<String>?) : super() {
        type = 1
        second = listingId
        third = advertiserId
        fourth = errors
        version = EventVersion(1)
        first = PageCategory.LISTING_DETAIL_PAGE
    }

    /**
     * Type 4 is the only kind that does not store a page category, so pageCategory reports
     * RESULT_PAGE for it.
     */
    constructor(unique: RankingViewData?, skipped: RankingViewData?, visible: RankingViewData?, searchId: String?) : super() {
        type = 4
        first = unique
        second = skipped
        third = visible
        fourth = searchId
        version = EventVersion(1)
    }

    override fun eventVersion(): EventVersion = version

    /**
     * The else branch covers type 5 and any other value of type.
     */
    override fun eventName(): String = when (type) {
        0 -> "ModalView"
        1 -> "NegotiationClicked"
        2 -> "listing_average_price_clicked"
        3 -> "listing_average_price_rendered"
        4 -> "ranking_view"
        else -> "MapClicked"
    }

    /**
     * Types 1 to 3 always hold LISTING_DETAIL_PAGE in first, set by their constructors. Type 5
     * gets the same category from the else branch, since its first slot holds a listing id
     * instead.
     */
    override fun pageCategory(): PageCategory = when (type) {
        0, 1, 2, 3 -> first as PageCategory
        4 -> PageCategory.RESULT_PAGE
        else -> PageCategory.LISTING_DETAIL_PAGE
    }

    /**
     * For example, a type 3 event is an "ITEMVIEW" named "listing_average_price_rendered", and a
     * type 4 event is a "PAGEVIEW" named "ranking_view". Every other type is a "CLICK".
     */
    override fun eventType(): String = when (type) {
        3 -> "ITEMVIEW"
        4 -> "PAGEVIEW"
        else -> "CLICK"
    }

    override fun privateAttributes(): Map<String, Any?>? = null

    /**
     * Each branch casts slots in the same positions its constructor filled. Strings and lists pass
     * through as they are, while enum-like values are sent as their value.
     */
    override fun attributes(): Map<String, Any?> = when (type) {
        0 -> mapOf(
            "action" to (third as Action).value,
            "origin" to (fourth as Origin).value,
            "screen" to (second as Screen).value
        )
        // The action attribute is always SEND_NEGOTIATION for type 1, because the constructor
        // takes no action argument.
        1 -> mapOf(
            "listing_id" to (second as String?),
            "advertiser_id" to (third as String?),
            "action" to NegotiationClickedAction.SEND_NEGOTIATION.value,
            "errors" to (fourth as List<*>?)
        )
        2 -> mapOf(
            "listing_id" to (second as String?),
            "business_type_context" to (fourth as BusinessType).value,
            "action" to (third as Action).value
        )
        3 -> mapOf(
            "listing_id" to (second as String?),
            "business_type_context" to (third as BusinessType).value,
            "state" to (fourth as ListingAveragePriceState).value
        )
        // Each RankingViewData becomes a nested map through toMap, so the attributes map holds
        // three maps beside the search id.
        4 -> mapOf(
            "unique" to (first as RankingViewData).toMap(),
            "skipped" to (second as RankingViewData).toMap(),
            "visible" to (third as RankingViewData).toMap(),
            "search_id" to (fourth as String?)
        )
        else -> mapOf(
            "action" to (third as Action).value,
            "screen" to (second as Screen).value,
            "subject" to (fourth as MapSubject).value,
            "listing_id" to (first as String?)
        )
    }
}

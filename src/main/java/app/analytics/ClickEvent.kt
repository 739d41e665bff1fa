/*
 * Builds analytics click events of three shapes from one class. Each constructor stores its
 * arguments in the shared first, second, payload and extra fields and fixes kind. The overrides
 * then branch on kind to report the matching name, category, version and attributes. Kind 0 is a
 * listing redirect, kind 1 carries a title and body with a fixed type, and kind 2 carries a
 * screen, target and subject. Every field is a val, so an event's reported values cannot change
 * after construction.
 */
package app.analytics

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import com.jalderex.madmetrics.events.consumers.marketplace.MortgageScreen
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.common.Screen
import com.jalderex.madmetrics.model.consumers.Action

/**
 * Klick-Events; [kind] bestimmt, welche Werte gesetzt und gemeldet werden.
 */
class ClickEvent : MadMetricsEvent {
    /**
     * kind is fixed by the constructor used, and every override switches on it. attributes() casts payload
     * to the type that constructor stored.
     */
    val kind: Int
    /**
     * first and second hold the two string arguments of whichever constructor ran, and
     * attributes() reports them under keys chosen by kind, such as listing_id and object for kind
     * 0 or title and body for kind 1.
     */
    val first: String?
    val second: String?
    val payload: Any?
    val extra: Any?

    constructor(listingId: String, objectType: String, url: String) : super() {
        kind = 0
        first = listingId
        second = objectType
        payload = url
        extra = EventVersion(1)
    }

    /**
     * Kind 1 always reports type SAVED_SEARCH, and its category may be null.
     */
    constructor(title: String?, description: String?, category: PageCategory?) : super() {
        kind = 1
        first = title
        second = description
        payload = "SAVED_SEARCH"
        extra = category
    }

    constructor(screen: Screen?, target: String, subject: String) : super() {
        kind = 2
        first = target
        second = subject
        // attributes() converts this screen, so a null screen makes attributes() throw for kind 2.
        payload = screen
        extra = PageCategory.NOTIFICATIONS_PAGE
    }

    override fun eventVersion(): EventVersion = when (kind) {
        0 -> extra as EventVersion
        1 -> EventVersion(1)
        else -> EventVersion(1)
    }

    override fun eventName(): String = when (kind) {
        0 -> "financial_simulator_clicked"
        1 -> "push_clicked"
        else -> "redirect_link_clicked"
    }

    /**
     * For kind 2, extra is always NOTIFICATIONS_PAGE, so the NONE fallback is reached only when
     * kind 1 was given a null category.
     */
    override fun pageCategory(): PageCategory = when (kind) {
        0 -> PageCategory.LISTING_DETAIL_PAGE
        1 -> extra as PageCategory?
        else -> extra as PageCategory?
    } ?: PageCategory.NONE

    override fun eventType(): String = when (kind) {
        0 -> "CLICK"
        1 -> "CLICK"
        else -> "CLICK"
    }

    override fun privateAttributes(): Map<*, *>? = null

    override fun attributes(): Map<String, Any?> = when (kind) {
        0 -> mapOf(
            "listing_id" to first,
            "object" to second,
            "action" to Action.REDIRECT.value,
            "screen" to MortgageScreen.CARD_SUGESTION.value,
            "target_url" to (payload as String)
        )

        1 -> mapOf(
            "title" to first,
            "body" to second,
            "type" to (payload as String)
        )

        else -> {
            val screen = (payload as Screen).value
            mapOf(
                "screen" to screen,
                "target" to first,
                "subject" to second
            )
        }
    }
}

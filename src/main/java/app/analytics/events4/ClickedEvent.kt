/*
 * Represents two different click analytics events in one class, chosen by which constructor runs:
 * a lead panel click or a schedule click. Each constructor sets kind, and eventName() and
 * attributes() branch on it. The fields shared by both cases hold different types in each case, so
 * attributes() casts them back to the types the matching constructor stored. The lead panel form
 * reports event version 1 and the schedule form reports version 2, and both report the event type
 * CLICK.
 */
package app.analytics.events4

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent

import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.common.Screen
import com.jalderex.madmetrics.model.consumers.Action
import com.jalderex.madmetrics.model.consumers.LeadSubject
import com.jalderex.madmetrics.model.consumers.ScheduleAction

class ClickedEvent : MadMetricsEvent {

    // 0 for a lead panel click, 1 for a schedule click
    @JvmField
    val kind: Int

    @JvmField
    val pageCategory: PageCategory

    // The Screen of a lead panel click, the advertiser id of a schedule click
    @JvmField
    val screenOrAdvertiserId: Any

    @JvmField
    val listingId: String

    /**
     * Holds an Action for kind 0 and a ScheduleAction for kind 1.
     */
    @JvmField
    val action: Enum<*>

    // The LeadSubject of a lead panel click, the error list of a schedule click
    @JvmField
    val subjectOrErrors: Any

    @JvmField
    val version: EventVersion

    constructor(
        pageCategory: PageCategory,
        screen: Screen,
        listingId: String,
        action: Action,
        subject: LeadSubject,
    ) : super() {
        kind = 0
        this.pageCategory = pageCategory
        this.screenOrAdvertiserId = screen
        this.listingId = listingId
        this.action = action
        this.subjectOrErrors = subject
        version = EventVersion(1)
    }

    constructor(
        listingId: String,
        advertiserId: String,
        action: ScheduleAction,
        error: List<String>,
    ) : super() {
        kind = 1
        this.listingId = listingId
        this.screenOrAdvertiserId = advertiserId
        this.action = action
        this.subjectOrErrors = error
        version = EventVersion(2)
        // The schedule constructor takes no page category, so every schedule click reports the
        // listing detail page.
        pageCategory = PageCategory.LISTING_DETAIL_PAGE
    }

    override fun eventName(): String {
        // The constructors only ever set kind to 0 or 1, so any value other than 0 is treated as a
        // schedule click.
        return when (kind) {
            0 -> "LeadPanelClicked"
            else -> "ScheduleClicked"
        }
    }

    override fun pageCategory(): PageCategory {
        return pageCategory
    }

    override fun eventType(): String {
        return "CLICK"
    }

    /**
     * Neither kind carries private attributes.
     */
    override fun privateAttributes(): Map<String, Any>? {
        return null
    }

    override fun attributes(): Map<String, Any?> {
        // Each cast matches what the constructor for that kind stored, so the casts hold for
        // objects built through these constructors. The schedule map passes the error list itself
        // as a value.
        return when (kind) {
            0 -> mapOf(
                Pair("action", (action as Action).value),
                Pair("screen", (screenOrAdvertiserId as Screen).value),
                Pair("subject", (subjectOrErrors as LeadSubject).value),
                Pair("listing_id", listingId),
            )
            else -> mapOf(
                Pair("listing_id", listingId),
                Pair("advertiser_id", screenOrAdvertiserId as String),
                Pair("action", (action as ScheduleAction).value),
                Pair("error", subjectOrErrors as List<*>),
            )
        }
    }

    override fun eventVersion(): EventVersion {
        return version
    }
}

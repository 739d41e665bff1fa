/*
 * Describes a favorite-toggle click as a metrics event: fixed name, type and version, plus the
 * page category, come from the MadMetricsEvent overrides, and attributes() flattens the
 * constructor values into a map with snake_case keys.
 */
package analytics.events

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import com.jalderex.madmetrics.model.common.BusinessType
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.common.Screen
import com.jalderex.madmetrics.model.consumers.Action
import com.jalderex.madmetrics.model.consumers.Subject

class FavoriteClickedEvent(
    private val status: Boolean,
    private val listingId: String,
    private val businessType: BusinessType,
    private val pageCategory: PageCategory,
    private val screen: Screen?,
    private val action: Action?,
    private val subject: Subject?,
) : MadMetricsEvent() {
    /**
     * One instance per event, so every eventVersion() call returns the same object.
     */
    private val version = EventVersion(11)

    override fun eventVersion(): EventVersion = version

    override fun eventName(): String {
        return "FavoriteClicked"
    }

    override fun pageCategory(): PageCategory {
        return this.pageCategory
    }

    override fun eventType(): String {
        return "CLICK"
    }

    /**
     * Returns null rather than an empty map, so this event reports no private attributes.
     */
    override fun privateAttributes(): Map<String, Any?>? {
        return null
    }

    override fun attributes(): Map<String, Any?> {
        val status = Pair("status", this.status)
        val listingId = Pair("listing_id", this.listingId)
        val businessTypeContext = Pair("business_type_context", businessType.value)
        // Null-safe reads keep the key with a null value when the optional screen, action or
        // subject is absent, so all six keys are always present.
        val screen = Pair("screen", this.screen?.value)
        val action = Pair("action", this.action?.value)
        val subject = Pair("subject", this.subject?.value)

        return mapOf(
            status,
            listingId,
            businessTypeContext,
            screen,
            action,
            subject,
        )
    }
}

/*
 * Describes a lead click analytics event of type CLICK at event version 8, built entirely from
 * constructor values. The user's contact details go into privateAttributes(), while attributes()
 * carries the lead, listing and context fields. Nullable values are handled differently from field
 * to field before they are reported.
 */
package app.analytics.events4

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent

import com.jalderex.madmetrics.model.common.BusinessType
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.consumers.LeadIntent
import com.jalderex.madmetrics.model.consumers.LeadSubject
import com.jalderex.madmetrics.model.consumers.LeadType

import app.search.model.Source

class LeadClickedEvent(
    @JvmField val leadType: LeadType,
    @JvmField val listingId: String,
    @JvmField val pageCategory: PageCategory,
    @JvmField val leadIntent: LeadIntent,
    @JvmField val leadId: String,
    @JvmField val userName: String,
    @JvmField val userEmail: String,
    @JvmField val userPhone: String,
    @JvmField val userMessage: String,
    @JvmField val subject: LeadSubject?,
    @JvmField val advertiserId: String?,
    @JvmField val businessType: BusinessType?,
    @JvmField val leadOptions: List<*>,
    @JvmField val source: Source
) : MadMetricsEvent() {

    /**
     * This is always equal to pageCategory, and pageCategory() returns it.
     */
    @JvmField
    val trackedPageCategory: PageCategory = pageCategory

    /**
     * Fixed at 8 for every instance and returned by eventVersion().
     */
    @JvmField
    val version: EventVersion = EventVersion(8)

    override fun eventName(): String {
        return "LeadClicked"
    }

    override fun pageCategory(): PageCategory {
        return trackedPageCategory
    }

    override fun eventType(): String {
        return "CLICK"
    }

    /**
     * The user's contact fields go only in this map and never appear in attributes().
     */
    override fun privateAttributes(): Map<String, Any> {
        return mapOf(
            Pair("name", userName),
            Pair("email", userEmail),
            Pair("phone", userPhone),
            Pair("message", userMessage),
        )
    }

    /**
     * The page category is reported under the screen key. A null subject or business type becomes
     * an empty string, while a null advertiserId stays null, which the Map<String, Any?> return
     * type allows. The source is nested as the map returned by its toMap().
     */
    override fun attributes(): Map<String, Any?> {
        return mapOf(
            Pair("type", leadType.value),
            Pair("screen", pageCategory.value),
            Pair("intent", leadIntent.value),
            Pair("leadid", leadId),
            Pair("options", leadOptions),
            Pair("subject", subject?.value ?: ""),
            Pair("listing_id", listingId),
            Pair("advertiser_id", advertiserId),
            Pair("business_type_context", businessType?.value ?: ""),
            Pair("source", source.toMap())
        )
    }

    override fun eventVersion(): EventVersion {
        return version
    }
}

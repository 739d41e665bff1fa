package analytics.events2

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import app.search.model.Source
import com.jalderex.madmetrics.model.common.BusinessType
import com.jalderex.madmetrics.model.common.PageCategory

/**
 * Click event whose page category is reported twice: once through pageCategory() and once as "screen" in the
 * payload.
 */
class ShareClickedEvent(
    private val listingId: String,
    private val businessType: BusinessType,
    private val shareType: String,
    private val pageCategory: PageCategory,
    private val source: Source,
) : MadMetricsEvent() {
    private val version = EventVersion(2)

    override fun eventVersion(): EventVersion {
        return version
    }

    override fun eventName(): String {
        return "ShareClicked"
    }

    override fun pageCategory(): PageCategory {
        return pageCategory
    }

    override fun eventType(): String {
        return "CLICK"
    }

    override fun privateAttributes(): Map<String, Any>? {
        return null
    }

    /**
     * shareType is sent unchanged under "type". Only the business type and page category are
     * converted with value.
     */
    override fun attributes(): Map<String, Any?> {
        return mapOf(
            Pair("listing_id", listingId),
            Pair("business_type_context", businessType.value),
            Pair("screen", pageCategory.value),
            Pair("type", shareType),
            Pair("source", source.toMap()),
        )
    }
}

/*
 * Builds a page-view analytics event whose name and single attribute depend on an integer type,
 * and whose version is fixed at 1. The no-argument constructor gives type 0 on the listing detail
 * page. The two-argument constructor takes any type and reports no page category.
 */
package unnamed

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import com.jalderex.madmetrics.model.common.PageCategory

// One class for several tracking events; [type] selects the event name and its extras.
class AnalyticsEvent2 : MadMetricsEvent {
    @JvmField
    val type: Int

    @JvmField
    val value: String

    @JvmField
    val pageCategory: PageCategory

    @JvmField
    val version: EventVersion

    /**
     * Type 0 with this value yields eventName "feature_onboarding_shown" and the attributes
     * feature_name = "next_listing_button".
     */
    constructor() : super() {
        type = 0
        value = "next_listing_button"
        pageCategory = PageCategory.LISTING_DETAIL_PAGE
        version = EventVersion(1)
    }

    /**
     * A negative type, like any type above 2, falls to the else branches of eventName and
     * attributes.
     */
    constructor(value: String, type: Int) : super() {
        this.type = type
        this.value = value
        version = EventVersion(1)
        pageCategory = PageCategory.NONE
    }

    override fun eventVersion(): EventVersion {
        return version
    }

    override fun eventName(): String = when (type) {
        0 -> "feature_onboarding_shown"
        1 -> "app_opened_from_web_redirect"
        2 -> "web_to_app_redirect_with_utm"
        else -> "DeviceFingerprint"
    }

    override fun pageCategory(): PageCategory = pageCategory

    /**
     * The event type is "PAGEVIEW" whatever the type field holds.
     */
    override fun eventType(): String = PAGE_VIEW

    override fun privateAttributes(): Map<String, Any?>? = null

    /**
     * Keep in step with eventName(): any type above 2 falls to the fingerprint event and sends value as
     * "fingerprintId".
     */
    override fun attributes(): Map<String, Any>? = when (type) {
        0 -> mapOf("feature_name" to value)
        1 -> mapOf("source" to value)
        2 -> mapOf("source" to value)
        else -> mapOf("fingerprintId" to value)
    }

    private companion object {
        private const val PAGE_VIEW = "PAGEVIEW"
    }
}

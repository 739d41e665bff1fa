/*
 * Describes a page-view analytics event tagged with the page category given at construction. Its
 * type, name and version are fixed, and both attribute maps are null.
 */
package app.analytics3

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import com.jalderex.madmetrics.model.common.PageCategory

class PageRenderedEvent(val pageCategory: PageCategory) : MadMetricsEvent() {
    override fun eventType(): String = "PAGEVIEW"
    override fun eventName(): String = "PageRendered"
    override fun privateAttributes(): Map<*, *>? = null
    override fun attributes(): Map<*, *>? = null
    override fun pageCategory(): PageCategory = pageCategory
    override fun eventVersion(): EventVersion = EventVersion(1)
}

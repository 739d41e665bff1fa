package analytics

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import com.jalderex.madmetrics.model.common.PageCategory

/**
 * A plain named event with its properties, sent through Analytics.track; it belongs to no page.
 */
class AnalyticsEvent(private val name: String, private val properties: Map<String, Any?>) : MadMetricsEvent() {
    override fun eventType(): String = "CLICK"
    override fun eventName(): String = name
    override fun privateAttributes(): Map<*, *>? = properties
    override fun attributes(): Map<*, *>? = null
    override fun pageCategory(): PageCategory = PageCategory.NONE
    override fun eventVersion(): EventVersion = EventVersion(1)
}

package events

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import com.jalderex.madmetrics.model.common.PageCategory

/**
 * Sent when a development card of the result page brings one of its [unitsCount] units into focus:
 * the unit's 1-based [position], the development's [listingId], the unit's [unitId] and its usable
 * area.
 */
class GalleryFocusEvent(
    private val unitsCount: Int,
    private val position: Int,
    private val listingId: String,
    private val unitId: String,
    private val usableArea: String,
) : MadMetricsEvent() {
    override fun eventVersion(): EventVersion = EventVersion(1)

    override fun eventName(): String = "GalleryFocus"

    override fun pageCategory(): PageCategory = PageCategory.RESULT_PAGE

    override fun eventType(): String = "CLICK"

    override fun privateAttributes(): Map<String, Any?>? = null

    override fun attributes(): Map<String, Any?> =
        mapOf(
            "listing_id" to listingId,
            "unit_id" to unitId,
            "unit_position" to position,
            "units_count" to unitsCount,
            "usable_area" to usableArea,
        )
}

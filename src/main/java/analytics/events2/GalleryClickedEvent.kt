/*
 * Describes a gallery click as an analytics event. The constructor captures the photo, listing and
 * page context, and the overrides give the framework a fixed name, type and version plus an
 * attribute map built from those values.
 */
package analytics.events2

import androidx.compose.animation.core.EventVersion
import androidx.work.MadMetricsEvent
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.common.Screen
import com.jalderex.madmetrics.model.consumers.Action
import com.jalderex.madmetrics.model.consumers.GallerySubject

class GalleryClickedEvent(
    private val photoPosition: Int,
    private val listingId: String,
    private val photosCount: Int,
    private val subject: GallerySubject,
    private val action: Action,
    private val screen: Screen,
    private val pageCategory: PageCategory,
) : MadMetricsEvent() {
    private val version = EventVersion(2)

    override fun eventVersion(): EventVersion = version

    override fun eventName(): String = "GalleryClicked"

    override fun pageCategory(): PageCategory = pageCategory

    override fun eventType(): String = "CLICK"

    override fun privateAttributes(): Map<String, Any?>? = null

    /**
     * Action, subject and screen are sent as their value property, while the numbers and listing
     * id go in unchanged. Each call builds a new map.
     */
    override fun attributes(): Map<String, Any?> =
        mapOf(
            "action" to action.value,
            "current_photo_position" to photoPosition,
            "listing_id" to listingId,
            "photos_count" to photosCount,
            "subject" to subject.value,
            "screen" to screen.value,
        )
}

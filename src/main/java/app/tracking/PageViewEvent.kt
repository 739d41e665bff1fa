/*
 * Packs one screen view into a page_view event. The ten constructor values become a property map
 * under snake_case keys, and the three model-typed arguments contribute only their value field.
 */
package app.tracking

import com.jalderex.madmetrics.model.consumers.model.ContentGroup
import com.jalderex.madmetrics.model.consumers.model.FlowType
import com.jalderex.madmetrics.model.consumers.model.JourneyType

/**
 * A screen's page view, sent through [app.analytics2.Analytics2.trackEvent]; the keys follow the
 * parameter names of `sendScreenView`. Null values stay in the map as null entries.
 */
class PageViewEvent(
    private val pageName: String,
    private val flowType: FlowType?,
    private val testABVariant: String?,
    private val userJourneyId: String?,
    private val journeyType: JourneyType,
    private val propertyType: String?,
    private val linkedPropertyType: String?,
    private val contentGroup: ContentGroup?,
    private val pageCategory: String?,
    private val linkedPageType: String?
) : TrackingEvent {
    /**
     * Fixed for every instance; only the properties vary.
     */
    override val name: String
        get() = "page_view"

    /**
     * Builds a fresh map on each call. flow_type and content_group are null when their argument is
     * null, while journey_type always reads journeyType.value, since that argument cannot be null.
     */
    override fun properties(): Map<String, Any?> = mapOf(
        "page_name" to pageName,
        "flow_type" to flowType?.value,
        "test_ab_variant" to testABVariant,
        "user_journey_id" to userJourneyId,
        "journey_type" to journeyType.value,
        "property_type" to propertyType,
        "linked_property_type" to linkedPropertyType,
        "content_group" to contentGroup?.value,
        "page_category" to pageCategory,
        "linked_page_type" to linkedPageType
    )
}

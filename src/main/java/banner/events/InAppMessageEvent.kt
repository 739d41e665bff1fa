/*
 * Pairs a banner event's free-form property map with its banner properties and event type.
 */
package banner.events

import com.jalderex.banner.domain.BannerEventType

data class InAppMessageEvent(
    val eventProperties: Map<String, Any?>,
    val bannerEventProperties: BannerEventProperties,
    val bannerEventType: BannerEventType
)

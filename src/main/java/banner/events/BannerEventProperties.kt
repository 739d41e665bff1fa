/*
 * Holds the campaign name, campaign type and anonymous id attached to a banner event, and each of
 * them may be null.
 */
package banner.events

data class BannerEventProperties(
    val campaignName: String?,
    val campaignType: String?,
    val anonymousId: String?,
)

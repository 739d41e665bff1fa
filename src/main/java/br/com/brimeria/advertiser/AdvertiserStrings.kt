/*
 * Re-exposes string resource ids of the contacted-listings screens through one object. Each
 * property reads R.string directly, so a renamed resource fails at compile time.
 */
package br.com.brimeria.advertiser

/** String resource ids of the contacted-listings screens. */
object AdvertiserStrings {
    /**
     * These four serve the empty state.
     */
    val advertiser_empty_state_content_description = R.string.advertiser_empty_state_content_description
    val advertiser_empty_state_title = R.string.advertiser_empty_state_title
    val advertiser_empty_state_subtitle = R.string.advertiser_empty_state_subtitle
    val advertiser_empty_state_button = R.string.advertiser_empty_state_button
    val advertiser_close_button_content_description = R.string.advertiser_close_button_content_description
    val advertiser_list_contacted = R.string.advertiser_list_contacted
}

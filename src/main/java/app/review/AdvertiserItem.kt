/*
 * A review item titled by the advertiser review string, carrying an image URL.
 */
package app.review

import app.resources3.R

data class AdvertiserItem(
    val imageUrl: String
) : ReviewItem(R.string.ldp_review_advertiser_title) {
    override fun toString(): String = "Advertiser(imageUrl=$imageUrl)"
}

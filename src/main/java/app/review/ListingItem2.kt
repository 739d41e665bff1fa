/*
 * A review item titled by the listing review string resource, carrying an icon for display.
 */
package app.review

import androidx.compose.ui.graphics.vector.ImageVector
import app.resources3.R

data class ListingItem(val icon: ImageVector) :
    ReviewItem(R.string.ldp_review_listing_title) {
    override fun toString(): String = "Listing(icon=$icon)"
}

/*
 * Advertiser rating as a preformatted score string and its rating count.
 */
package ui.listingcard.entity

data class AndroidViewsRating(
   val score: String,
   val totalRatings: Int
)

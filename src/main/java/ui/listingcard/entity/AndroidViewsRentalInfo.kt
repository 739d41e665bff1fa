/*
 * Rental details: required period plus optional total price, display period and warranty list.
 */
package ui.listingcard.entity

import com.brimeria.zap.views.listingcard.entity.AndroidViewsRentPeriod

data class AndroidViewsRentalInfo(
   val period: AndroidViewsRentPeriod,
   val monthlyRentalTotalPrice: String?,
   val displayPeriod: String?,
   val warranties: List<String?>?
)

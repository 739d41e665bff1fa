/*
 * Price data for a card: business type is required, while rent, taxes, fees and price may be
 * absent.
 */
package ui.listingcard.entity

import com.brimeria.zap.views.listingcard.entity.AndroidViewsBusinessType

data class AndroidViewsPricingInfo(
   val rentalInfo: AndroidViewsRentalInfo?,
   val businessType: AndroidViewsBusinessType,
   val yearlyIptu: String?,
   val monthlyCondoFee: String?,
   val price: String?
)

/*
 * Pairs a listing with optional address text and a divider flag, shown by default.
 */
package ui.listing

import com.brimeria.ldp.entity.listing.LDPListing

data class UnitTypeAndAddressInfoData(
   val listing: LDPListing,
   val addressText: String? = null,
   val shouldShowDivider: Boolean = true,
)

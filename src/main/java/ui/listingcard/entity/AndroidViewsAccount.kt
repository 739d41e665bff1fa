/*
 * Advertiser account shown on a listing card; every field except id and name may be absent.
 */
package ui.listingcard.entity

data class AndroidViewsAccount(
   val id: String,
   val name: String,
   val logoUrl: String?,
   val licenseNumber: String?,
   val createdDate: String?,
   val tier: String?,
   val rating: AndroidViewsRating?,
   val totalCountByFilter: Int?,
   val totalCountByAdvertiser: Int?,
   val verificationStatus: String?
)

package com.brimeria.ldp.entity.listing

/**
 * The last two fields may be omitted; seldaVexEnable is then true and trustScoreStatus null.
 */
data class LDPStoreInfo(
    val accountName: String,
    val licenseNumber: String?,
    val logoUrl: String?,
    val createdDate: String?,
    val totalListingCount: Int,
    val rating: Double,
    val totalRatings: Int,
    val listings: List<Any>,
    val favoriteIds: List<String>,
    val servedCities: List<String>?,
    val accountPhoneNumber: String?,
    val seldaVexEnable: Boolean = true,
    val trustScoreStatus: String? = null
)

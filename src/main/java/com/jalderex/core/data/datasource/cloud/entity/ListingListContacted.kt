/*
 * Describes a listing in which only id, portal and pricingInfos are non-null; every other field is
 * nullable and may be absent, including lists of areas, rooms and parking spaces.
 */
package com.jalderex.core.data.datasource.cloud.entity

import com.jalderex.core.domain.entity.listing.Address
import com.jalderex.core.domain.entity.listing.PricingInfo

data class ListingListContacted(
    val id: String,
    val portal: String,
    val portals: List<String>?,
    val unitTypes: List<String>?,
    val title: String?,
    val address: Address?,
    val usableAreas: List<String>?,
    val totalAreas: List<String>?,
    val bedrooms: List<Int>?,
    val bathrooms: List<Int>?,
    val listingType: String?,
    val parkingSpaces: List<Int>?,
    val pricingInfos: List<PricingInfo>
)

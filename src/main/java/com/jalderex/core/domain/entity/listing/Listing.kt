/*
 * Defines an immutable domain record for one property listing that mixes domain types with
 * cloud-layer entity types for developers and the construction calendar. It holds no logic.
 * Callers must supply every field except the three that default to null, and nested listings go in
 * children.
 */
package com.jalderex.core.domain.entity.listing

import com.jalderex.core.data.datasource.cloud.entity.DeveloperConstructionStatusCalendarItem
import com.jalderex.core.data.datasource.cloud.entity.PropertyDevelopers
import com.jalderex.core.domain.entity.glossary.AmenityItem
import com.jalderex.core.domain.entity.glossary.GenericItem

/**
 * As a data class, equals, hashCode and copy cover every constructor property. Two listings
 * compare equal only when all fields match, including each nested Listing in children, compared
 * recursively. Counts such as bedrooms and parkingSpaces are lists of Int, while area values are
 * kept as strings.
 */
data class Listing(
    val address: Address?,
    val advertiserId: String,
    val advertiserContact: Contact,
    val amenities: List<AmenityItem>?,
    val bathrooms: List<Int>,
    val bedrooms: List<Int>,
    val buildings: Int,
    val constructionStatus: Pair<String, GenericItem>,
    val contractType: String,
    val createdAt: String,
    val description: String,
    val displayAddressType: String,
    val externalId: String,
    val id: String,
    val legacyId: String,
    val floors: List<Int>,
    val unitFloor: Int?,
    val listingType: String,
    val parkingSpaces: List<Int>,
    val pricingInfos: List<PricingInfo>,
    val propertyType: String,
    val publicationType: Pair<String, GenericItem>,
    val showPrice: Boolean,
    val status: String,
    val suites: List<Int>,
    val title: String,
    val totalAreas: List<String>,
    val unitSubTypes: List<String>,
    val unitTypes: List<String>,
    val campaigns: List<Campaign>,
    val campaignTrackIds: List<String>,
    val unitsOnTheFloor: Int,
    val updatedAt: String?,
    val deletedAt: String?,
    val usableAreas: List<String>,
    val usageTypes: List<String>,
    val account: Account,
    val link: Link?,
    val medias: List<Media>,
    val deliveredAt: String?,
    val whatsappNumber: String?,
    val listingsCount: Int,
    val sourceId: String?,
    val refListingId: String?,
    val stamps: List<String>?,
    val trustScore: TrustScore? = null,
    val accountStats: AccountStats?,
    val enhancedDevelopment: Boolean? = null,
    val condominiumName: String?,
    val children: List<Listing>?,
    val propertyDevelopers: PropertyDevelopers? = null,
    val constructionStatusCalendar: List<DeveloperConstructionStatusCalendarItem>?
)

/*
 * Holds one listing record from the cloud data layer as an immutable value, mixing the domain
 * types Address, Contact, Media and PricingInfo with plain strings, numbers and lists; it has no
 * logic of its own.
 */
package com.jalderex.core.data.datasource.cloud.entity

import com.jalderex.core.domain.entity.listing.Address
import com.jalderex.core.domain.entity.listing.Contact
import com.jalderex.core.domain.entity.listing.Media
import com.jalderex.core.domain.entity.listing.PricingInfo

/**
 * Being a data class, equality, hashing and copy cover all fields. Timestamps stay as strings and
 * nothing here parses them. Counts such as bedrooms are lists of integers, while areas are lists
 * of strings. Nullable types mark fields that may be absent. In totalAreas both the list and each
 * of its entries may be null, so readers must check both.
 */
data class GlueListing(
    val acceptExchange: Boolean,
    val address: Address?,
    val advertiserContact: Contact,
    val advertiserId: String,
    val amenities: List<String>,
    val bathrooms: List<Int>?,
    val bedrooms: List<Int>?,
    val buildings: Int,
    val constructionStatus: String,
    val constructionStatusCalendar: List<DeveloperConstructionStatusCalendarItem>?,
    val contact: Contact,
    val contractType: String,
    val createdAt: String,
    val description: String,
    val displayAddressType: String,
    val externalId: String,
    val floors: List<Int>?,
    val id: String,
    val legacyId: String?,
    val listingType: String,
    val nonActivationReason: String,
    val parkingSpaces: List<Int>?,
    val portal: String,
    val pricingInfos: List<PricingInfo>,
    val propertyType: String,
    val providerId: String,
    val publicationType: String,
    val resale: Boolean,
    val showPrice: Boolean,
    val stamps: List<String>?,
    val status: String,
    val suites: List<Int>?,
    val title: String,
    val totalAreas: List<String?>?,
    val unitFloor: Int,
    val unitSubTypes: List<String>,
    val unitTypes: List<String>,
    val unitsOnTheFloor: Int,
    val updatedAt: String?,
    val deletedAt: String?,
    val usableAreas: List<String>,
    val usageTypes: List<String>,
    val deliveredAt: String?,
    val whatsappNumber: String?,
    val listingsCount: Int,
    val sourceId: String?,
    val refListingId: String?,
    val enhancedDevelopment: Boolean?,
    val condominiumName: String?,
    val propertyDevelopers: List<PropertyDevelopers>?,
    val medias: List<Media>?,

    )

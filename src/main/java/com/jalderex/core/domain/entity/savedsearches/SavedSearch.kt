/*
 * Holds one saved search as an immutable value: its id, device, timestamps, raw filters JSON and
 * addresses, plus filter settings that are mostly strings and a Boolean alert opt-in.
 */
package com.jalderex.core.domain.entity.savedsearches

import com.jalderex.core.domain.entity.filters.BusinessType
import com.google.gson.annotations.SerializedName

/**
 * Ids, timestamps, filters JSON, addresses and transportationNearBy may be null; other strings
 * default to empty, so a no-argument instance has an empty name and query and business set to
 * BusinessType.SALE.value. Gson maps the JSON key q to query.
 */
data class SavedSearch(
    val id: Int? = null,
    val deviceId: String? = null,
    val createdAt: String? = null,
    val lastModifiedAt: String? = null,
    val filtersJson: String? = null,
    val addresses: List<SavedSearchAddress>? = null,
    val name: String = "",
    val source: String = "",
    val url: String = "",
    val business: String = BusinessType.SALE.value,
    val bedrooms: String = "",
    val listingType: String = "",
    val unitTypesV3: String = "",
    @field:SerializedName("q")
    val query: String = "",
    val currency: String = "",
    val priceMin: String = "",
    val priceMax: String = "",
    val priceMinCondo: String = "",
    val priceMaxCondo: String = "",
    val rentalTotalPriceMin: String = "",
    val rentalTotalPriceMax: String = "",
    val usableAreaMax: String = "",
    val usableAreaMin: String = "",
    val totalAreasMin: String = "",
    val totalAreasMax: String = "",
    val bathrooms: String = "",
    val unitTypes: String = "",
    val limit: String = "",
    val parkingSpaces: String = "",
    val orderBy: String = "",
    val optinOptoutAlert: Boolean = false,
    val constructionStatus: String = "",
    val transportationNearBy: String? = null
)

/*
 * Converts a FilterParams into a SavedSearch record by reading each filter through the extension
 * getters and flattening it to a string. The full filter set is also stored as Gson JSON of
 * toQueryMap() beside the flattened fields, and list filters become comma-joined strings.
 */
package com.jalderex.core.domain.mapper

import com.google.gson.Gson
import com.jalderex.core.domain.entity.filters.BusinessType
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.extensions.*
import com.jalderex.core.domain.entity.savedsearches.SavedSearch

object FilterParamsMapper {

    /**
     * Declared as an extension inside an object, so callers need FilterParamsMapper in scope, for
     * example through with or an import, to call it.
     */
    fun FilterParams.toSavedSearch(
        searchName: String,
        filterParamsUrl: String,
        source: String,
        pushAlerts: Boolean
    ): SavedSearch {
        // A missing business type falls back to BusinessType.SALE's value, so the saved search
        // always has a business value.
        val bt = businessType ?: BusinessType.SALE.value

        // A null query list is treated as empty, so query becomes an empty string rather than
        // null; ["a","b"] becomes "a,b".
        val query = (query() ?: listOf()).joinToString(",")
        val address = toSavedSearchesAddresses()
        // Nullable text fields default to "" and numeric bounds are written via toString().
        return SavedSearch(
            filtersJson = Gson().toJson(toQueryMap()),
            addresses = address,
            name = searchName,
            source = source,
            url = filterParamsUrl,
            business = bt,
            bedrooms = bedrooms() ?: "",
            listingType = listingType() ?: "",
            unitTypesV3 = unitTypesV3()?.joinToString(",") ?: "",
            query = query,
            priceMin = priceMin().toString(),
            priceMax = priceMax().toString(),
            priceMinCondo = priceMinCondo().toString(),
            priceMaxCondo = priceMaxCondo().toString(),
            rentalTotalPriceMin = rentalTotalPriceMin().toString(),
            rentalTotalPriceMax = rentalTotalPriceMax().toString(),
            usableAreaMax = usableAreasMax().toString(),
            usableAreaMin = usableAreasMin().toString(),
            totalAreasMin = totalAreasMin().toString(),
            totalAreasMax = totalAreasMax().toString(),
            bathrooms = bathrooms() ?: "",
            unitTypes = unitTypes()?.joinToString(",") ?: "",
            parkingSpaces = parkingSpaces() ?: "",
            orderBy = sort() ?: "",
            optinOptoutAlert = pushAlerts,
            constructionStatus = constructionStatuses()?.joinToString(",") ?: "",
            transportationNearBy = transportNearBy().toString()
        )
    }
}

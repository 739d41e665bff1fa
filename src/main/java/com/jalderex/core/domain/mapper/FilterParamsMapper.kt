package com.jalderex.core.domain.mapper

import com.google.gson.Gson
import com.jalderex.core.domain.entity.filters.BusinessType
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.extensions.*
import com.jalderex.core.domain.entity.savedsearches.SavedSearch

object FilterParamsMapper {

    fun FilterParams.toSavedSearch(
        searchName: String,
        filterParamsUrl: String,
        source: String,
        pushAlerts: Boolean
    ): SavedSearch {
        // A missing business type falls back to sale, so the saved search always carries a
        // business value.
        val bt = businessType ?: BusinessType.SALE.value

        // A null query becomes an empty string; values are comma-joined, e.g. [a, b] gives "a,b".
        val query = (query() ?: listOf()).joinToString(",")
        val address = toSavedSearchesAddresses()
        // Nullable text fields default to "", numeric bounds are written via toString(), and
        // suites is always "0" whatever the filters hold.
        return SavedSearch(
            filters = Gson().toJsonTree(toQueryMap()),
            addresses = address,
            searchName = searchName,
            source = source,
            addressCityName = filterParamsUrl,
            business = bt,
            bedrooms = bedrooms() ?: "",
            listingType = listingType() ?: "",
            unitTypes = unitTypesV3()?.joinToString(",") ?: "",
            query = query,
            priceMin = priceMin().toString(),
            priceMax = priceMax().toString(),
            priceMinUnitCondo = priceMinCondo().toString(),
            priceMaxUnitCondo = priceMaxCondo().toString(),
            priceMinRent = rentalTotalPriceMin().toString(),
            priceMaxRent = rentalTotalPriceMax().toString(),
            usableAreaMax = usableAreasMax().toString(),
            usableAreaMin = usableAreasMin().toString(),
            totalAreaMin = totalAreasMin().toString(),
            totalAreaMax = totalAreasMax().toString(),
            bathrooms = bathrooms() ?: "",
            unitTypesV2 = unitTypes()?.joinToString(",") ?: "",
            suites = "0",
            parkingSpaces = parkingSpaces() ?: "",
            sorting = sort() ?: "",
            pushAlerts = pushAlerts,
            constructionStatus = constructionStatuses()?.joinToString(",") ?: "",
            publicTransportations = transportNearBy().toString()
        )
    }
}

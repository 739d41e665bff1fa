/*
 * Builds an immutable set of search filters from a URL path and its query map, with every absent
 * key falling back to a default. buildFilterUrl reads each query key on its own. Text keys are
 * kept as given, list keys are split, and numeric keys go through toIntOrZero. Flags count as set
 * when their value is non-empty. A missing list key becomes an empty list, so the result never
 * holds null.
 */
package com.jalderex.core.domain.entity.filters

import com.jalderex.core.domain.entity.filters.extensions.toBooleanOrFalse
import com.jalderex.core.domain.entity.filters.extensions.toIntOrZero
import com.jalderex.core.domain.ext.sanitizePath
import com.jalderex.core.domain.ext.splitToList

/**
 * buildFilterUrl passes values by position, so reordering these parameters would silently swap
 * same-typed values such as areaMin and priceMin.
 */
data class FilterUrl(
    val businessType: BusinessType = BusinessType.SALE,
    val bathrooms: String = "",
    val bedrooms: String = "",
    val parkingSpaces: String = "",
    val hasVirtualTour: Boolean = false,
    val hasVideosOrVirtualTour: Boolean = false,
    val addresses: List<String> = listOf(),
    val amenities: List<String> = listOf(),
    val unitTypes: List<String> = listOf(),
    val warranties: List<String> = listOf(),
    val areaMin: Int = 0,
    val areaMax: Int = 0,
    val priceMin: Int = 0,
    val priceMax: Int = 0,
    val rentalTotalPriceMax: Int = 0,
    val isRentalTotalPrice: Boolean = false,
    val transportNearBy: Int = 0
) {
    companion object {
        fun buildFilterUrl(path: String, urlQueryMap: Map<String, String>): FilterUrl {
            var transport = 0
            // Only a path starting with the rental translation (after a leading "/", as Uri.path
            // gives it) gives RENTAL; any other path, including an empty one, gives SALE.
            val businessType = if (path.sanitizePath().startsWith(BusinessType.RENTAL.urlTranslation))
                BusinessType.RENTAL else BusinessType.SALE
            val bathRooms = urlQueryMap["bathrooms"].orEmpty()
            val bedRooms = urlQueryMap["bedrooms"].orEmpty()
            val parkingSpaces = urlQueryMap["parkingSpaces"].orEmpty()
            val addresses =
                urlQueryMap["addresses"]?.splitToList(";")
            val amenities =
                urlQueryMap["amenities"]?.splitToList()
            val unitTypes =
                urlQueryMap["unitTypes"]?.splitToList()
            val priceMin = urlQueryMap["priceMin"].toIntOrZero()
            val priceMax = urlQueryMap["priceMax"].toIntOrZero()
            val rentalTotalPriceMax = urlQueryMap["rentalTotalPriceMax"].toIntOrZero()
            // The query keys are usableAreasMin and usableAreasMax, not areaMin and areaMax.
            val areaMin = urlQueryMap["usableAreasMin"].toIntOrZero()
            val areaMax = urlQueryMap["usableAreasMax"].toIntOrZero()
            // Any non-empty value sets the flag, so hasVirtualTour=false still gives true.
            val hasVirtualTour = !urlQueryMap["hasVirtualTour"].isNullOrEmpty()
            val hasVideosOrVirtualTour = !urlQueryMap["hasVideosOrVirtualTour"].isNullOrEmpty()
            val warranties =
                urlQueryMap["warranties"]?.splitToList()
            // The query key totalPrice, not isRentalTotalPrice, drives the isRentalTotalPrice
            // field.
            val rentalInfoTypeEnable = !urlQueryMap["totalPrice"].isNullOrEmpty()
            // Gives 2 when toBooleanOrFalse accepts the value and 0 otherwise, for example when
            // the key is missing.
            val transportNearby =
                if (urlQueryMap["transportNearBy"].toBooleanOrFalse()) 2 else transport

            return FilterUrl(
                businessType,
                bathRooms,
                bedRooms,
                parkingSpaces,
                hasVirtualTour,
                hasVideosOrVirtualTour,
                addresses ?: listOf(),
                amenities ?: listOf(),
                unitTypes ?: listOf(),
                warranties ?: listOf(),
                areaMin,
                areaMax,
                priceMin,
                priceMax,
                rentalTotalPriceMax,
                rentalInfoTypeEnable,
                transportNearby
            )
        }
    }
}

/*
 * Extension functions on FilterParams read its string-valued outputMap and turn entries into typed
 * values, URL path segments and query strings. Most readers look up one key and convert it with
 * the helpers at the bottom: numbers fall back to 0, booleans to false, and list values go through
 * splitToList. The path and query builders combine these readers, and buildAddressQueryParam zips
 * the parallel address lists by index. Integer parse failures go to the FilterParams errorHandler,
 * if it has one, instead of being thrown.
 */
package com.jalderex.core.domain.entity.filters.extensions

import android.text.TextUtils

import com.jalderex.core.Client
import com.jalderex.core.domain.entity.filters.BusinessType
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.FilterParams.OrderMethod
import com.jalderex.core.domain.entity.filters.FilterParams.OrderType
import com.jalderex.core.domain.entity.filters.ListingType
import com.jalderex.core.domain.entity.savedsearches.SavedSearchAddress
import com.jalderex.core.domain.exception.ErrorHandler
import com.jalderex.core.domain.ext.getValueFromAddressOrEmpty
import com.jalderex.core.domain.ext.removeBusinessTypePath
import com.jalderex.core.domain.ext.splitToList
import com.jalderex.core.domain.ext.toStringOrNull

import java.io.IOException
import java.util.Locale

/**
 * Works on a copy of toQueryMap, so the FilterParams itself is not changed. Any "portal" key
 * already in the map is overwritten. Locale.ROOT keeps the uppercase result the same on every
 * device locale.
 */
fun FilterParams.getFilterParamsWithPortal(client: Client): Map<String, String> {
    return toQueryMap().toMutableMap().apply {
        put(PORTAL_KEY, client.portal.source.uppercase(Locale.ROOT))
    }
}

fun FilterParams.getAddressesUrlPath(): String {
    // Only the first suggestion is used. The result is an empty string when there are no
    // suggestions or that suggestion's url is null.
    return (suggestions.firstOrNull()?.url?.removeBusinessTypePath() ?: "")
}

fun FilterParams.getBusinessTypeUrlPath(): String {
    // Development is checked before business type, so a development listing with a rental business
    // type still gets the development segment. Any business type other than rental, null included,
    // falls back to sale.
    val url = when {
        listingType() == ListingType.DEVELOPMENT.value -> ListingType.DEVELOPMENT.urlTranslation
        businessType == BusinessType.RENTAL.value -> BusinessType.RENTAL.urlTranslation
        else -> BusinessType.SALE.urlTranslation
    }

    return BAR_SEPARATOR.plus(url)
}

// Each address becomes a comma-separated list of its parts; addresses are joined by ADDRESS_URL_SEPARATOR.
fun FilterParams.buildAddressQueryParam(): String {
    // addressState decides how many addresses there are. Each of its entries is paired with the
    // entry at the same index in the city, zone, neighborhood, street, location id and coordinate
    // lists. Every address gets ten fields, and the sixth and seventh are always empty. With no
    // addressState the joined text is empty.
    val addressCitiesQueryParam =
        addressState()?.splitToList()?.mapIndexed { index, addresses ->
            listOf(
                addresses,
                addressCity().getValueFromAddressOrEmpty(index),
                addressZone().getValueFromAddressOrEmpty(index),
                addressNeighborhood().getValueFromAddressOrEmpty(index),
                addressStreet().getValueFromAddressOrEmpty(index),
                "",
                "",
                addressLocationId().getValueFromAddressOrEmpty(index),
                addressLatitude().getValueFromAddressOrEmpty(index),
                addressLongitude().getValueFromAddressOrEmpty(index)
            ).joinToString(COMMA_SEPARATOR) { it }
        }?.joinToString(ADDRESS_URL_SEPARATOR).orEmpty()

    // The result is wrapped in commas on both ends, so a filter with no addressState yields ",,".
    return COMMA_SEPARATOR.plus(addressCitiesQueryParam).plus(COMMA_SEPARATOR)
}

fun FilterParams.sort() = outputMap["sort"]

fun FilterParams.listingType() = outputMap["listingType"]

fun FilterParams.addressCity() = outputMap["addressCity"]

fun FilterParams.addressState() = outputMap["addressState"]

fun FilterParams.addressZone() = outputMap["addressZone"]

fun FilterParams.addressStreet() = outputMap["addressStreet"]

fun FilterParams.addressNeighborhood() = outputMap["addressNeighborhood"]

fun FilterParams.addressLocationId() = outputMap["addressLocationId"]

fun FilterParams.addressLatitude() = outputMap["addressPointLat"]

fun FilterParams.addressLongitude() = outputMap["addressPointLon"]

fun FilterParams.priceMin() = outputMap["priceMin"].toIntOrZero(errorHandler)

fun FilterParams.priceMax() = outputMap["priceMax"].toIntOrZero(errorHandler)

/**
 * Unlike priceMin, this returns null when the key is absent, so a missing value can be told apart
 * from zero.
 */
fun FilterParams.priceMinCondo() = outputMap["priceMinCondo"]?.toIntOrZero(errorHandler)

fun FilterParams.priceMaxCondo() = outputMap["priceMaxCondo"]?.toIntOrZero(errorHandler)

fun FilterParams.query() = outputMap["q"]?.splitToList()

fun FilterParams.parentId() = outputMap["parentId"]

fun FilterParams.stamps() = outputMap["stamps"]?.splitToList()

fun FilterParams.pointRadius() = outputMap["pointRadius"]

fun FilterParams.warranties() = outputMap["warranties"]?.splitToList()

/**
 * This does a case-sensitive substring match on the raw warranties string, not on the split list.
 */
fun FilterParams.isZapWayChecked() = outputMap["warranties"]?.contains("zapway", false) ?: false

fun FilterParams.unitTypes() = outputMap["unitTypes"]?.splitToList()

fun FilterParams.unitTypesV3() = outputMap["unitTypesV3"]?.splitToList()

fun FilterParams.bedrooms() = outputMap["bedrooms"].toStringOrNull()

fun FilterParams.bathrooms() = outputMap["bathrooms"].toStringOrNull()

fun FilterParams.parkingSpaces() = outputMap["parkingSpaces"].toStringOrNull()

fun FilterParams.transportNearBy() = outputMap["transportNearBy"]?.toIntOrZero(errorHandler)

fun FilterParams.usableAreasMin() = outputMap["usableAreasMin"].toIntOrZero(errorHandler)

fun FilterParams.usableAreasMax() = outputMap["usableAreasMax"].toIntOrZero(errorHandler)

fun FilterParams.totalAreasMin() = outputMap["totalAreasMin"].toIntOrZero(errorHandler)

fun FilterParams.totalAreasMax() = outputMap["totalAreasMax"].toIntOrZero(errorHandler)

fun FilterParams.hasVirtualTour() = outputMap["hasVirtualTour"].toBooleanOrFalse()

fun FilterParams.hasVideosOrVirtualTour() = outputMap["hasVideosOrVirtualTour"].toBooleanOrFalse()

fun FilterParams.amenities() = outputMap["amenities"]?.splitToList()

fun FilterParams.constructionStatuses() = outputMap["constructionStatus"]?.splitToList()

fun FilterParams.hasRentalTotalPrice() = outputMap["rentTotalPrice"].toBooleanOrFalse()

fun FilterParams.rentalTotalPriceMin() = outputMap["rentalTotalPriceMin"].toIntOrZero(errorHandler)

fun FilterParams.rentalTotalPriceMax() = outputMap["rentalTotalPriceMax"].toIntOrZero(errorHandler)

fun FilterParams.rentalPeriods() = outputMap["rentalPeriod"]?.splitToList()

/**
 * This returns null when filterParamsAddresses is null. The unnamed empty string fills the
 * constructor parameter in the seventh position.
 */
fun FilterParams.toSavedSearchesAddresses() = filterParamsAddresses?.map {
    SavedSearchAddress(
        city = it.city,
        zone = it.zone,
        neighborhood = it.neighborhood,
        state = it.state,
        street = it.street,
        locationId = it.locationId,
        "",
        latitude = it.latitude,
        longitude = it.longitude
    )
}

fun FilterParams.hasUnitTypes() = !outputMap["unitTypes"].isNullOrEmpty()

/**
 * The checks run in order and the first match wins. A missing or unrecognised sort maps to
 * RELEVANCE.
 */
fun FilterParams.orderType(): OrderType {
    val sort = outputMap["sort"]
    return when {
        sort == null -> OrderType.RELEVANCE
        sort.contains("usableAreas", false) -> OrderType.AREA
        sort.contains("updatedAt", false) -> OrderType.UPDATE_DATE
        sort.contains("pricingInfos.price", false) -> OrderType.PRICE
        else -> OrderType.RELEVANCE
    }
}

/**
 * The result is null both when sort is absent and when it contains neither value. ASC is checked
 * first, so a string containing both yields ASC.
 */
fun FilterParams.orderMethod(): OrderMethod? {
    val sort = outputMap["sort"]
    return when {
        sort == null -> null
        sort.contains(OrderMethod.ASC.value, false) -> OrderMethod.ASC
        sort.contains(OrderMethod.DESC.value, false) -> OrderMethod.DESC
        else -> null
    }
}

/**
 * A null receiver gives 0 without logging. Text such as "12a" or an out-of-range number throws, is
 * logged when a handler is given, and gives 0.
 */
internal fun String?.toIntOrZero(errorHandler: ErrorHandler? = null) = try {
    this?.toInt() ?: 0
} catch (exception: Throwable) {
    errorHandler?.logError(exception)
    0
}

/**
 * Non-digit text is stripped before parsing: "R$ 1.500" becomes "1500", which gives 1500. No error
 * handler is passed, so overflowing digits silently give 0.
 */
@Throws(IOException::class)
internal fun String?.toFilteredIntOrZero() = when {
    this != null && TextUtils.isDigitsOnly(this) -> this.toIntOrZero()
    else -> {
        val output = this?.filter(Char::isDigit)
        if ((output?.length ?: 0) > 0) output?.toIntOrZero() ?: 0 else 0
    }
}

internal fun String?.toDoubleOrZero() = this?.toDoubleOrNull() ?: 0.0

/**
 * Only "true", in any letter case, gives true.
 */
internal fun String?.toBooleanOrFalse() = this?.toBoolean() ?: false

/**
 * This separates whole addresses in buildAddressQueryParam, while COMMA_SEPARATOR separates the
 * fields within one address.
 */
private const val ADDRESS_URL_SEPARATOR = ",;,"
private const val COMMA_SEPARATOR = ","
private const val BAR_SEPARATOR = "/"
private const val PORTAL_KEY = "portal"

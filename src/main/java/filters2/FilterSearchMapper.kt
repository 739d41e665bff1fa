/*
 * Turns filter parameters into a saved search and into a display label. toFilterAddresses is the
 * shared first step: it maps each filter address to a FilterAddress and adds a state abbreviation
 * from the glossary. toFilterSavedSearch and buildAddressLabel both start from it, so both need a
 * glossary. The remaining saved-search fields come from the filter extension functions.
 */
package filters2

import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.extensions.amenities
import com.jalderex.core.domain.entity.filters.extensions.bathrooms
import com.jalderex.core.domain.entity.filters.extensions.bedrooms
import com.jalderex.core.domain.entity.filters.extensions.listingType
import com.jalderex.core.domain.entity.filters.extensions.parkingSpaces
import com.jalderex.core.domain.entity.filters.extensions.priceMax
import com.jalderex.core.domain.entity.filters.extensions.priceMin
import com.jalderex.core.domain.entity.filters.extensions.query
import com.jalderex.core.domain.entity.filters.extensions.sort
import com.jalderex.core.domain.entity.filters.extensions.unitTypes
import com.jalderex.core.domain.entity.filters.extensions.unitTypesV3
import com.jalderex.core.domain.entity.filters.extensions.usableAreasMax
import com.jalderex.core.domain.entity.filters.extensions.usableAreasMin
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.filter.savedsearches.domain.models.FilterAddress
import com.jalderex.filter.savedsearches.domain.models.FilterSavedSearch
import formatting.toDisplayText

/**
 * Arguments go to FilterSavedSearch by position, so their order must match its constructor. Null
 * addresses become an empty list, and a null id stays null.
 */
fun FilterParams.toFilterSavedSearch(
    id: Int?,
    url: String,
    name: String?,
    glossary: Glossary
): FilterSavedSearch = FilterSavedSearch(
    toFilterAddresses(glossary).orEmpty(),
    id?.toString(),
    url,
    businessType,
    bedrooms(),
    listingType(),
    query(),
    priceMin(),
    priceMax(),
    usableAreasMax(),
    usableAreasMin(),
    bathrooms(),
    unitTypes(),
    unitTypesV3(),
    parkingSpaces(),
    amenities(),
    sort(),
    name)

fun FilterParams.buildAddressLabel(defaultLabel: String, glossary: Glossary): String {
    val addresses = toFilterAddresses(glossary)
    val mainAddress = addresses?.firstOrNull()

    // Falls back to defaultLabel when the address list is null or empty.
    if (addresses?.size == 0 || mainAddress == null) return defaultLabel

    // Extra addresses beyond the first are shown as a "+ N" counter
    val addressSuffix = if (addresses != null && addresses.size > 1) "+ ${addresses.size - 1}" else ""
    // The suffix is appended with no space. For example, three addresses with first display text
    // "Centro" give "Centro+ 2". If the first address has no display text, defaultLabel is
    // returned.
    return mainAddress.toDisplayText()?.plus(addressSuffix) ?: defaultLabel
}

/**
 * Returns null when filterParamsAddresses is null. Otherwise it returns an ArrayList with one
 * entry per address, in the same order, whose stateAbbreviation is the first component of
 * glossary.getState for that state.
 */
fun FilterParams.toFilterAddresses(glossary: Glossary): ArrayList<FilterAddress>? =
    filterParamsAddresses?.map { filterParamsAddress ->
        FilterAddress(state = filterParamsAddress.state,
            stateAbbreviation = glossary.getState(filterParamsAddress.state).first,
            city = filterParamsAddress.city,
            zone = filterParamsAddress.zone,
            neighborhood = filterParamsAddress.neighborhood,
            street = filterParamsAddress.street,
            locationId = filterParamsAddress.locationId,
            latitude = filterParamsAddress.latitude,
            longitude = filterParamsAddress.longitude)
    }?.toCollection(arrayListOf())

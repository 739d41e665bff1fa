/*
 * Converts a stored saved search into the FilterParams used for filtering, resolving its addresses
 * through a Glossary and its unit types and amenities against the supplied rules and the client's
 * portal. The public extension toFilterParams starts a FilterParams.Builder for the search's
 * business. It then adds each optional field through the ext helper runIfHasValue, maps every
 * address with toAddress, and resolves unit types and amenities last. The builder is finished with
 * build, so the result holds only the fields that were set.
 */
package com.jalderex.core.domain.mapper

import com.jalderex.core.Client
import com.jalderex.core.Portal
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.FilterRule
import com.jalderex.core.domain.entity.filters.extensions.toDoubleOrZero
import com.jalderex.core.domain.entity.filters.extensions.toIntOrZero
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Address
import com.jalderex.core.domain.entity.listing.Point
import com.jalderex.core.domain.entity.savedsearches.SavedSearch
import com.jalderex.core.domain.entity.savedsearches.SavedSearchAddress
import com.jalderex.core.domain.ext.getAmenitiesKeysFromUrl
import com.jalderex.core.domain.ext.getAmenitiesFromUrl
import com.jalderex.core.domain.ext.runIfHasValue
import com.jalderex.core.domain.ext.splitToList

object SavedSearchMapper {

    /**
     * A coordinate of exactly 0.0 in either axis counts as absent, so latitude 0.0 with longitude
     * -46.6 yields no point.
     */
    private fun getPoint(latitude: Double, longitude: Double): Point? =
        if (latitude == 0.0 || longitude == 0.0) null else Point(latitude, longitude)

    /**
     * Nullable text fields collapse to empty strings, and the state acronym is the first element
     * of the glossary's state lookup. geoJson is always left empty.
     */
    private fun toAddress(address: SavedSearchAddress, glossary: Glossary): Address =
        Address(
            city = address.city.orEmpty(),
            neighborhood = address.neighborhood.orEmpty(),
            state = address.state.orEmpty(),
            stateAcronym = glossary.getState(address.state).first,
            street = address.street.orEmpty(),
            level = address.type.orEmpty(),
            locationId = address.locationId.orEmpty(),
            geoJson = "",
            zone = address.zone.orEmpty(),
            point = getPoint(address.latitude.toDoubleOrZero(), address.longitude.toDoubleOrZero()),
        )

    fun SavedSearch.toFilterParams(
        filterRules: List<FilterRule>,
        glossary: Glossary,
        client: Client
    ): FilterParams {
        val filterParams = FilterParams.Builder(business)

        query.runIfHasValue { filterParams.withQuery(it) }
        priceMin.runIfHasValue { filterParams.withPriceMin(it.toDoubleOrZero().toInt()) }
        priceMax.runIfHasValue { filterParams.withPriceMax(it.toDoubleOrZero().toInt()) }
        priceMinCondo.runIfHasValue { filterParams.withPriceMinCondo(it.toDoubleOrZero().toInt()) }
        priceMaxCondo.runIfHasValue { filterParams.withPriceMaxCondo(it.toDoubleOrZero().toInt()) }
        listingType.runIfHasValue { filterParams.withListingType(it) }
        bedrooms.runIfHasValue { filterParams.withBedrooms(it) }
        bathrooms.runIfHasValue { filterParams.withBathrooms(it) }
        parkingSpaces.runIfHasValue { filterParams.withParkingSpaces(it) }
        // Area bounds use toIntOrZero directly, with no pass through Double.
        usableAreaMin.runIfHasValue { filterParams.withUsableAreasMin(it.toIntOrZero()) }
        usableAreaMax.runIfHasValue { filterParams.withUsableAreasMax(it.toIntOrZero()) }
        totalAreasMin.runIfHasValue { filterParams.withTotalAreasMin(it.toIntOrZero()) }
        totalAreasMax.runIfHasValue { filterParams.withTotalAreasMax(it.toIntOrZero()) }
        orderBy.runIfHasValue { filterParams.withSort(it) }
        constructionStatus.runIfHasValue { filterParams.withConstructionStatus(it) }
        // Text that is not an integer is skipped by toIntOrNull, so no transport filter is set for
        // it.
        transportationNearBy.runIfHasValue {
            it.toIntOrNull()?.let { filterParams.withTransportNearBy(it) }
        }

        if (!addresses.isNullOrEmpty()) {
            // Addresses are only set when the list is non-null and non-empty.
            filterParams.withAddresses(addresses.map { toAddress(it, glossary) })
        }

        // On ZAP the "UnitType_NONE" unit type maps to the studio filter rule
        val unitFilterRules = if (unitTypesV3.isNotEmpty()) {
            // Unit types with no matching rule are dropped. If several rules match, the first is
            // used. If every type fails to match, an empty list is still passed on, while a null
            // from splitToList skips filter rules entirely.
            unitTypesV3.splitToList()?.mapNotNull { unitType ->
                if (unitType == "UnitType_NONE" && client.portal == Portal.ZAP) {
                    filterRules.firstOrNull { it.name == "Studio" }
                } else {
                    filterRules.firstOrNull { it.unitTypeV3 == unitType }
                }
            }
        } else {
            null
        }
        unitFilterRules?.also {
            filterParams.withFilterRules(it)
        }

        // Amenities are set only when the url yields some and the key lookup for this portal
        // returns a non-null list.
        url.getAmenitiesFromUrl()?.let { amenities ->
            val amenitiesList = amenities.getAmenitiesKeysFromUrl(
                glossary.amenities,
                client.portal
            )

            if (amenitiesList != null) {
                filterParams.withAmenities(amenitiesList)
            }
        }

        return filterParams.build()
    }
}

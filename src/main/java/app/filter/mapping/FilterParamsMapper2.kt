/*
 * Converts FilterParams and the chosen location suggestions into the search model's Filter. Each
 * field is read through an extension function on FilterParams. Bedroom, bathroom and parking
 * counts go through FilterValueParser.toList, and order type plus order method collapse into one
 * SortType. Suggestion metadata fills both the plain and the normalized address lists, with one
 * entry per suggestion. A null FilterParams yields a minimal Filter with business type NONE, empty
 * listing types and addresses, null unit types and metadata, and the suggestions are ignored.
 */
package app.filter.mapping

import app.search.model.Address
import app.search.model.Filter
import app.search.model.NearByItem
import app.search.model.NormalizedAddress
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.Suggestion
import com.jalderex.core.domain.entity.filters.extensions.amenities
import com.jalderex.core.domain.entity.filters.extensions.bathrooms
import com.jalderex.core.domain.entity.filters.extensions.bedrooms
import com.jalderex.core.domain.entity.filters.extensions.constructionStatuses
import com.jalderex.core.domain.entity.filters.extensions.hasVirtualTour
import com.jalderex.core.domain.entity.filters.extensions.listingType
import com.jalderex.core.domain.entity.filters.extensions.orderMethod
import com.jalderex.core.domain.entity.filters.extensions.orderType
import com.jalderex.core.domain.entity.filters.extensions.parkingSpaces
import com.jalderex.core.domain.entity.filters.extensions.priceMax
import com.jalderex.core.domain.entity.filters.extensions.priceMaxCondo
import com.jalderex.core.domain.entity.filters.extensions.priceMin
import com.jalderex.core.domain.entity.filters.extensions.priceMinCondo
import com.jalderex.core.domain.entity.filters.extensions.rentalPeriods
import com.jalderex.core.domain.entity.filters.extensions.rentalTotalPriceMax
import com.jalderex.core.domain.entity.filters.extensions.rentalTotalPriceMin
import com.jalderex.core.domain.entity.filters.extensions.stamps
import com.jalderex.core.domain.entity.filters.extensions.transportNearBy
import com.jalderex.core.domain.entity.filters.extensions.unitTypes
import com.jalderex.core.domain.entity.filters.extensions.usableAreasMax
import com.jalderex.core.domain.entity.filters.extensions.usableAreasMin
import com.jalderex.core.domain.entity.filters.extensions.warranties
import com.jalderex.madmetrics.model.SortType
import com.jalderex.madmetrics.model.common.BusinessType
import parsing.FilterValueParser

abstract class FilterParamsMapper {

    companion object {
        @JvmStatic
        fun toSearchParams(params: FilterParams?, suggestions: List<Suggestion>): Filter {

            // Inside let, `it` is the non-null params, and the return inside the lambda leaves
            // toSearchParams directly, so the elvis fallback runs only when params is null.
            return params?.let {

                // Only the exact string SALE maps to SALE, and any other value, null included, is
                // treated as RENTAL.
                val businessType = if (it.businessType == "SALE") BusinessType.SALE else BusinessType.RENTAL
                val listingType = it.listingType()
                val unitTypes = it.unitTypes()
                // A true flag becomes a one-element metadata list, while false gives null metadata
                // rather than an empty list.
                val virtualTour = it.hasVirtualTour()
                    .takeIf { hasVirtualTour ->
                        hasVirtualTour
                    }
                    ?.let {
                        listOf("VIRTUAL TOUR")
                    }
                // Each suggestion becomes one Address read from its metadata keys. A missing key
                // leaves that field null, and country, valueZone and streetNumber are always null
                // here.
                val addresses = suggestions.map {
                    Address(
                        zone = it.metadata["addressZone"],
                        city = it.metadata["addressCity"],
                        state = it.metadata["addressState"],
                        street = it.metadata["addressStreet"],
                        neighborhood = it.metadata["addressNeighborhood"],
                        country = null, valueZone = null, streetNumber = null
                    )
                }
                // The arguments are positional, so their order (zone, city, state, street,
                // country, valueZone, neighborhood, streetNumber) must match the NormalizedAddress
                // constructor.
                val normalizedAddresses = addresses.map {
                    NormalizedAddress(
                        it.zone,
                        it.city,
                        it.state,
                        it.street,
                        it.country,
                        it.valueZone,
                        it.neighborhood,
                        it.streetNumber
                    )
                }
                // Only transport is mapped, as a single item holding its value.
                val nearBy = it.transportNearBy()?.let{
                    listOf(
                        NearByItem(it)
                    )
                }
                val amenities = it.amenities()
                // A null value stays null. A present value is expanded by
                // FilterValueParser.toList, the same way bedrooms and bathrooms are below.
                val parkingSpaces = it.parkingSpaces()?.let {
                    FilterValueParser.toList(it)
                }
                // The usable area bounds go to fromArea and toArea unchanged.
                val minRoomSize = it.usableAreasMin()
                val maxRoomSize = it.usableAreasMax()
                val constructionStatuses = it.constructionStatuses()
                val stamps = it.stamps()
                val rentalPeriods = it.rentalPeriods()
                // Both prices reach toLong below without a safe call, so they are non-null here.
                // The condo prices use ?.toLong and may stay null.
                val minPrice = it.priceMin()
                val maxPrice = it.priceMax()
                val bedrooms = it.bedrooms()?.let {
                    FilterValueParser.toList(it)
                }
                val bathrooms = it.bathrooms()?.let {
                    FilterValueParser.toList(it)
                }
                val warrantiesList = it.warranties()
                val sortKind = it.orderType()
                val sortMethod = it.orderMethod()
                val isPrice = sortKind == FilterParams.OrderType.PRICE
                val isArea = sortKind == FilterParams.OrderType.AREA
                val sortAscending = sortMethod == FilterParams.OrderMethod.ASC
                val sortDescending = sortMethod == FilterParams.OrderMethod.DESC
                // For example, PRICE with DESC gives HIGHEST_PRICE, and UPDATE_DATE gives
                // LATEST_DATE whatever the method. PRICE or AREA with a method that is neither ASC
                // nor DESC falls to DEFAULT, and so does any other order type.
                val sort = when {
                    isPrice && sortAscending -> SortType.LOWEST_PRICE
                    isPrice && sortDescending -> SortType.HIGHEST_PRICE
                    isArea && sortAscending -> SortType.LOWEST_AREA
                    isArea && sortDescending -> SortType.HIGHEST_AREA
                    sortKind == FilterParams.OrderType.UPDATE_DATE -> SortType.LATEST_DATE
                    else -> SortType.DEFAULT
                }
                // Arguments are named after the Filter constructor's parameters; the virtual tour
                // feature goes out as metadata.
                return Filter(
                    businessType = businessType,
                    listingTypes = listingType?.let { listOf(it) } ?: emptyList(),
                    unitTypes = unitTypes,
                    metadata = virtualTour,
                    addresses = addresses,
                    normalizedAddresses = normalizedAddresses,
                    constructionStatuses = constructionStatuses,
                    fromPrice = minPrice.toLong(),
                    toPrice = maxPrice.toLong(),
                    fromArea = minRoomSize,
                    toArea = maxRoomSize,
                    parkingSpaces = parkingSpaces,
                    bedrooms = bedrooms,
                    bathrooms = bathrooms,
                    amenities = amenities,
                    sort = sort,
                    warranties = warrantiesList,
                    priceMinCondo = params.priceMinCondo()?.toLong(),
                    priceMaxCondo = params.priceMaxCondo()?.toLong(),
                    rentalTotalPriceMin = params.rentalTotalPriceMin().toLong(),
                    rentalTotalPriceMax = params.rentalTotalPriceMax().toLong(),
                    nearByList = nearBy,
                    rentalPeriods = rentalPeriods,
                    stamps = stamps,
                )
            } ?: Filter(
                businessType = BusinessType.NONE, listingTypes = emptyList(), unitTypes = null,
                metadata = null, addresses = emptyList<Address>()
            )
        }
    }
}

/*
 * Turns search values held as plain fields into a FilterParams, building it in one pass through
 * FilterParams.Builder. Addresses, when present, are copied onto the builder and turned into
 * Suggestion objects, which are handed to the caller's callbacks before being attached. Scalar
 * filters follow, and unitTypesV3 is resolved against the caller's local filter rules.
 */
package com.jalderex.core.data.datasource.cloud.entity

import com.jalderex.core.domain.entity.LocationSuggestionType
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.FilterRule
import com.jalderex.core.domain.entity.filters.Suggestion
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Address
import com.jalderex.core.domain.ext.getAddressMetadata
import com.jalderex.core.domain.ext.splitToList
import com.jalderex.core.domain.ext.subtitleByTypeWithAddress
import com.jalderex.core.domain.ext.titleByTypeWithAddress
import com.jalderex.core.domain.mapper.getSuggestionTypeFromAddress

import java.util.UUID

data class UriFragments(
    val addresses: List<Address>?,
    val business: String,
    val unitSubTypes: List<String>,
    val unitTypes: List<String>?,
    val unitTypesV3: List<String>?,
    val listingType: String,
    val bedrooms: String?,
    val bathrooms: String?,
    val parkingSpaces: String?,
    val warranties: String?,
    val amenities: List<String>?,
    val priceMin: Int?,
    val priceMax: Int?,
    val rentalTotalPriceMax: Int?,
    val usableAreasMin: Int?,
    val usableAreasMax: Int?,
    val transportNearBy: Int?,
    val stamps: List<String>?
) {
    fun toFilterParams(
        glossary: Glossary,
        localFilterRules: List<FilterRule>,
        onClearSuggestions: () -> Unit,
        onSaveSuggestion: (suggestion: Suggestion) -> Unit,
        onSaveRecentSuggestion: (suggestion: Suggestion) -> Unit,
        searchTargetPage: Int
    ): FilterParams {
        val filterParamsBuilder = FilterParams.Builder(business)
            .withPage(searchTargetPage)

        addresses?.let { originalAddresses ->
            val suggestions = originalAddresses.map { address: Address ->
                val locationType: LocationSuggestionType = getSuggestionTypeFromAddress(address)
                // getState yields a pair; only its first part feeds the title and subtitle below.
                val glossaryState = glossary.getState(address.state).first

                // Runs for every address in list order, so the builder receives each address's
                // fields in turn.
                with(filterParamsBuilder) {
                    withAddressState(address.state)
                    withAddressCity(address.city)
                    withAddressNeighborhood(address.neighborhood)
                    withAddressZone(address.zone)
                    withAddressStreet(address.street)
                    withAddressLocationId(address.locationId)
                    withAddressPoint(address.point)
                }

                val addressMetadata = address.getAddressMetadata()
                // A fresh random id on every call, so the same address gets a different suggestion
                // id each time this runs.
                val suggestionId = UUID.randomUUID().toString()
                val title = titleByTypeWithAddress(locationType, address, glossaryState)
                val subtitle = subtitleByTypeWithAddress(locationType, address, glossaryState)

                // The constructor takes the subtitle before the title
                Suggestion(
                    locationType,
                    addressMetadata,
                    suggestionId,
                    subtitle.orEmpty(),
                    title.orEmpty(),
                    address.point
                )
            }

            // Runs only when addresses is non-null, and after every suggestion is built; an empty
            // address list still clears stored suggestions and then saves nothing.
            onClearSuggestions()

            // Each suggestion goes to both callbacks, the plain save before the recent one.
            suggestions.forEach {
                onSaveSuggestion(it)
                onSaveRecentSuggestion(it)
            }

            filterParamsBuilder.withSuggestions(suggestions)
        }

        with(filterParamsBuilder) {
            withListingType(listingType)
            // These three are passed as-is, null included, unlike the fields below that are set
            // only when present.
            withBathrooms(bathrooms)
            withBedrooms(bedrooms)
            withParkingSpaces(parkingSpaces)
            // The warranties string is split into a list before it reaches the builder.
            warranties?.splitToList()?.let(::withWarranties)
            amenities?.let(::withAmenities)
            priceMin?.let(::withPriceMin)
            priceMax?.let(::withPriceMax)
            rentalTotalPriceMax?.let(::withRentalTotalPriceMax)
            usableAreasMin?.let(::withUsableAreasMin)
            usableAreasMax?.let(::withUsableAreasMax)
            transportNearBy?.let(::withTransportNearBy)
        }

        // Keeps the first rule matching each unit type and drops types with no rule; for ["A","B"]
        // with a rule only for A, the result is [ruleA].
        val filterRules = unitTypesV3?.mapNotNull { unitType ->
            localFilterRules.find { it.unitTypeV3 == unitType }
        }

        // A null unitTypesV3 leaves rules unset, but an empty one sets an empty list.
        filterRules?.let(filterParamsBuilder::withFilterRules)

        return filterParamsBuilder.build()
    }
}

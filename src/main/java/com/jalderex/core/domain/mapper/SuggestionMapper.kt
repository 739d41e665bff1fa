/*
 * Picks the most specific non-empty field of an address, in the order street, neighborhood, city,
 * state, falling back to NONE.
 */
package com.jalderex.core.domain.mapper

import com.jalderex.core.domain.entity.LocationSuggestionType
import com.jalderex.core.domain.entity.listing.Address

fun getSuggestionTypeFromAddress(address: Address) : LocationSuggestionType = when {
    address.street.isNullOrEmpty().not() -> LocationSuggestionType.STREET
    address.neighborhood.isNullOrEmpty().not() -> LocationSuggestionType.NEIGHBORHOOD
    // For example, an address with only a city and a state returns CITY.
    address.city.isNullOrEmpty().not() && address.neighborhood.isNullOrEmpty() -> LocationSuggestionType.CITY
    address.state.isNullOrEmpty().not() && address.city.isNullOrEmpty() -> LocationSuggestionType.STATE
    else -> LocationSuggestionType.NONE
}

/*
 * Carries one type of location suggestion: its time, max score and total count, plus the matching
 * addresses.
 */
package com.jalderex.core.domain.entity.suggestion

import com.jalderex.core.domain.entity.LocationSuggestionType
import com.jalderex.core.domain.entity.listing.Address

data class LocationSuggestionCategory(
    val time: Int,
    val maxScore: Double,
    val totalCount: Int,
    val type: LocationSuggestionType,
    val locations: List<Address>
)

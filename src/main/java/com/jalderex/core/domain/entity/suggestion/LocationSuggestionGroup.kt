/*
 * Groups suggestion items of one type under a maxScore; the locations list is a var and can be
 * replaced.
 */
package com.jalderex.core.domain.entity.suggestion

import com.jalderex.core.domain.entity.LocationSuggestionType

data class LocationSuggestionGroup(
    val maxScore: Double,
    val type: LocationSuggestionType,
    var locations: List<LocationSuggestionItem>
)

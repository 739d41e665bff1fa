/*
 * Gathers the category responses for city, neighborhood, street and pois; only pois is typed as
 * nullable.
 */
package com.jalderex.core.domain.entity.suggestion

import com.jalderex.core.data.datasource.cloud.entity.LocationSuggestionCategoryResponse

data class LocationSuggestionResponse(
    val city : LocationSuggestionCategoryResponse,
    val neighborhood : LocationSuggestionCategoryResponse,
    val street : LocationSuggestionCategoryResponse,
    val pois : LocationSuggestionCategoryResponse?
)

/*
 * Splits suggestion results into two same-typed lists: locations and pois.
 */
package com.jalderex.core.data.datasource.cloud.entity

data class LocationSuggestionItemResponse(
    val locations: List<SuggestionResponse>,
    val pois: List<SuggestionResponse>
)

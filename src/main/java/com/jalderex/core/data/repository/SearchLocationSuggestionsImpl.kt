/*
 * Looks up search location suggestions by suspending. It copies the filter query map, sets
 * "portal" to the uppercased portal source and calls the cloud source. The response is then
 * converted with toSearchLocationSuggestion.
 */
package com.jalderex.core.data.repository

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.cloud.SearchLocationSuggestionsCloudRepository
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.SearchLocationSuggestion
import com.jalderex.core.domain.ext.toSearchLocationSuggestion
import com.jalderex.core.domain.repository.SearchLocationSuggestionsRepository

internal class SearchLocationSuggestionsImpl(
    private val dataSource: SearchLocationSuggestionsCloudRepository,
    val client: Client
) : SearchLocationSuggestionsRepository {
    override suspend fun getSuggestionByFilters(params: FilterParams): SearchLocationSuggestion {
        val newMap = params.toQueryMap().toMutableMap().apply {
            put("portal", client.portal.source.uppercase())
        }
        // Nothing here catches exceptions, so any failure from the data source or the conversion
        // reaches the caller.
        return dataSource.getSearchLocationSuggestionsSync(newMap).toSearchLocationSuggestion()
    }
}

package com.jalderex.core.domain.interactor.suggestions.v2

import com.jalderex.core.domain.entity.filters.LocationSuggestionParams
import com.jalderex.core.domain.repository.SearchLocationSuggestionsRepository

import kotlinx.coroutines.flow.flow

/**
 * Because execute suspends on the fetch, each collector receives that one value, and collecting
 * again never refetches.
 */
class GetSearchLocationSuggestionsInteractor(
    private val searchLocationSuggestionsRepository: SearchLocationSuggestionsRepository
) {
    // The suggestions are fetched right away; the returned flow only emits the result.
    suspend fun execute(params: LocationSuggestionParams) =
        searchLocationSuggestionsRepository.getSuggestionByFilters(params).let { suggestions ->
            flow { emit(suggestions) }
        }
}

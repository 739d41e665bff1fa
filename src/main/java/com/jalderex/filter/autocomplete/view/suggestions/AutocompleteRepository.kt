package com.jalderex.filter.autocomplete.view.suggestions

import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.ClearRecentSearchInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.SaveLocalSuggestionInteractor

/**
 * Where the autocomplete screens get their suggestions from.
 */
interface AutocompleteRepository {
    fun getRecentSuggestions(): List<SuggestionItem>

    fun getFilterSuggestions(): List<SuggestionItem>

    suspend fun getSuggestionsForQuery(query: String, lat: Double?, lng: Double?): List<SuggestionItem>

    // The use cases the suggestions screen applies a selection with and clears recent searches by.
    val getFilterParamsUseCase: LoadFilterParamsInteractor

    val saveSuggestionUseCase: SaveLocalSuggestionInteractor

    val saveFilterParamsUseCase: SaveFilterParamsInteractor

    val clearRecentSuggestionsUseCase: ClearRecentSearchInteractor
}

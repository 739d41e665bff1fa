package com.jalderex.filter.autocomplete.view.suggestions

/**
 * Where the autocomplete screens get their suggestions from.
 */
interface AutocompleteRepository {
    fun getRecentSuggestions(): List<SuggestionItem>

    fun getFilterSuggestions(): List<SuggestionItem>

    suspend fun getSuggestionsForQuery(query: String, lat: Double?, lng: Double?): List<SuggestionItem>
}

package com.jalderex.filter.autocomplete.view.suggestions

import kotlinx.coroutines.withContext

/**
 * Loads the suggestions for [query] and publishes either the result or the error.
 */
internal suspend fun LegacySuggestionsViewModel.fetchSuggestions(query: String) {
    try {
        val results = withContext(contextProvider.io) { fetchQueryItems(query) }
        // A non-list result fails this cast and is published as OnSearchResultError, like any
        // fetch failure.
        liveData.value = OnSearchResult(query, results = results as List<*>)
    } catch (ex: Throwable) {
        liveData.value = OnSearchResultError(ex, query)
    }
}

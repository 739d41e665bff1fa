/*
 * Waits for the view model's debounce delay, then emits a loading state to savedLocations. It
 * follows that with one result state: deduplicated suggestions, empty, or an error.
 */
package com.jalderex.filter.autocomplete.view.main

import suggestions.OnSuggestionsEmpty
import suggestions.OnSuggestionsLoading
import app.suggestions.OnSuggestionsReturnError
import app.suggestions.OnSuggestionsReturned
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import mapper.toSuggestion

internal class DebouncedSearch(
    private val viewModel: AutocompleteViewModel, private val query: String,
    private val lat: Double?, private val lng: Double?
) {

    /**
     * Execute a search API that returns autocomplete suggestions related to the [query]
     */
    suspend fun run() {
        // If the coroutine is cancelled during this wait, run ends without emitting anything.
        delay(viewModel.debounceMillis)
        viewModel.savedLocations.tryEmit(
            try {
                viewModel.savedLocations.tryEmit(OnSuggestionsLoading)
                val items = withContext(viewModel.contextProvider.io) {
                    QueryItemsFetcher(viewModel, query, lat, lng).fetch()
                }
                viewModel.sendSearchAnalytics(query, items, arrayListOf())
                if (items.isNotEmpty())
                    // Keeps the first item for each addressLocationId; for example, items with ids
                    // a, a, b become two suggestions.
                    OnSuggestionsReturned(items.toList().distinctBy { it.metadata["addressLocationId"] as String }.map { it.toSuggestion() })
                else
                    OnSuggestionsEmpty
            } catch (e: CancellationException) {
                // Rethrown so that cancellation stops the search instead of becoming an error
                // state.
                throw e
            } catch (t: Throwable) {
                OnSuggestionsReturnError(t)
            }
        )
    }
}

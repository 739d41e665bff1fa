package com.jalderex.filter.autocomplete.view.main

import events.OnSuggestionsEmpty
import events.OnSuggestionsLoading
import app.suggestions.OnSuggestionsReturnError
import app.suggestions.OnSuggestionsReturned
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DebouncedSearch(
    private val viewModel: AutocompleteViewModel, private val query: String,
    private val lat: Double?, private val lng: Double?
) {

    /**
     * Execute a search API that returns autocomplete suggestions related to the [query]
     */
    suspend fun run() {
        // delay is cancellable, so cancelling during the wait sends neither loading state nor
        // request.
        delay(viewModel.debounceMillis)
        // Receives the try's result: suggestions, empty or error, always after loading.
        viewModel.savedLocations.j(
            try {
                viewModel.savedLocations.j(OnSuggestionsLoading)
                val items = withContext(viewModel.dispatchers.io()) {
                    QueryItemsFetcher(viewModel, query, lat, lng).fetch()
                }
                viewModel.sendSearchAnalytics(query, items, items.map { it.type.name })
                if (items.isNotEmpty())
                    // Keeps the first item per addressLocationId; a missing id fails the cast and
                    // becomes an error.
                    OnSuggestionsReturned(items.toList().distinctBy { it.metadata["addressLocationId"] as String })
                else
                    OnSuggestionsEmpty
            } catch (t: Throwable) {
                OnSuggestionsReturnError(t)
            }
        )
    }
}

/*
 * Passes the query and optional coordinates unchanged to the view model's repository and returns
 * the repository's result.
 */
package com.jalderex.filter.autocomplete.view.main

/**
 * Queries by [query] using the [viewModel]
 */
internal class QueryItemsFetcher(
    private val viewModel: AutocompleteViewModel,
    private val query: String, private val lat: Double?, private val lng: Double?
) {
    suspend fun fetch() =
        viewModel.repository.getSuggestionsForQuery(query, lat, lng)
}

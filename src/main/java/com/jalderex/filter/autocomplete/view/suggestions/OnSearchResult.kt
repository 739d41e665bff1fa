package com.jalderex.filter.autocomplete.view.suggestions

/**
 * Notifies when a search result is fetched from the data source;
 */
data class OnSearchResult(val query: String, val results: List<*>) : SuggestionsEvent() {

    /**
     * Prints the full results list, so output grows with the suggestion count.
     */
    override fun toString(): String = "OnSearchResult(query=$query, results=$results)"
}

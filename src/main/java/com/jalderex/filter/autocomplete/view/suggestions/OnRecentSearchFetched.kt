package com.jalderex.filter.autocomplete.view.suggestions

/**
 * Notifies when a list of recent searches is fetched from the data source;
 */
data class OnRecentSearchFetched(val recentSearch: List<*>) : SuggestionsEvent() {

    /**
     * Prints the whole recentSearch list, so output grows with its size.
     */
    override fun toString(): String =
        "OnRecentSearchFetched(recentSearch=$recentSearch)"
}

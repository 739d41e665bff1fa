package com.jalderex.filter.autocomplete.view.suggestions

/**
 * Notifies when a search fails;
 */
data class OnSearchResultError(val ex: Throwable, val query: String) : SuggestionsEvent() {

    /**
     * Lists ex before query, in constructor order; no stack trace included.
     */
    override fun toString(): String = "OnSearchResultError(ex=$ex, query=$query)"
}

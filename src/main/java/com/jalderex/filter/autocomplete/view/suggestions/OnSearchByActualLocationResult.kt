package com.jalderex.filter.autocomplete.view.suggestions

/**
 * Notifies when the search by the actual location is  successful.
 */

data class OnSearchByActualLocationResult(val item: SuggestionItem) : SuggestionsEvent() {

    /**
     * Includes the full SuggestionItem, metadata and url among its fields.
     */
    override fun toString(): String = "OnSearchByActualLocationResult(item=$item)"
}

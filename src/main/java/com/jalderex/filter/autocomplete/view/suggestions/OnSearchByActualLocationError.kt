package com.jalderex.filter.autocomplete.view.suggestions

/**
 * Notifies if the search by the actual location fails.
 */
data class OnSearchByActualLocationError(val ex: Throwable) : SuggestionsEvent() {

    /**
     * Includes only the throwable's class name and message, no stack trace.
     */
    override fun toString(): String = "OnSearchByActualLocationError(ex=$ex)"
}

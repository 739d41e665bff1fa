package com.jalderex.filter.autocomplete.view.suggestions

/**
 * Notifies when clearing the recent searches fails;
 */
data class OnRecentSearchesClearError(val ex: Throwable) : SuggestionsEvent() {

    /**
     * Includes only the throwable's class name and message, no stack trace.
     */
    override fun toString(): String = "OnRecentSearchesClearError(ex=$ex)"
}

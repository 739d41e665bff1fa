/*
 * Click action that sets the shared recentItemsToShow state to the size of
 * config.recentSuggestions, so every reader of that state shows all recent entries.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.MutableIntState
import app.suggestions.SuggestionsScreenConfig

class ShowAllRecentAction(
    private val config: SuggestionsScreenConfig,
    private val recentItemsToShow: MutableIntState
) : () -> Unit {
    override fun invoke() {
        recentItemsToShow.intValue = config.recentSuggestions.size
    }
}

/*
 * Wraps the config's clear-recent callback as a no-argument function object, so it can serve as a
 * click handler.
 */
package com.jalderex.filter.autocomplete.ui

import app.suggestions.SuggestionsScreenConfig

class ClearRecentSuggestionsAction(private val config: SuggestionsScreenConfig) : () -> Unit {
    override fun invoke() {
        config.onClearRecentSuggestionsClick()
    }
}

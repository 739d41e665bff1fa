/*
 * Adapts the config's onScroll callback into a no-argument function object that forwards each call
 * to it.
 */
package com.jalderex.filter.autocomplete.ui

import app.suggestions.SuggestionsScreenConfig

class OnScrollAction(private val config: SuggestionsScreenConfig) : () -> Unit {
    override fun invoke() {
        config.onScroll()
    }
}

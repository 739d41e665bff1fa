/*
 * Holds a modifier, a config and a resource provider. When invoked as composable content, it
 * passes all three unchanged to SelectedSuggestionsScreen, so the screen can be handed around as a
 * no-argument composable.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import providers.ResourceProvider
import app.suggestions.SuggestionsScreenConfig

/**
 * Recompõe SelectedSuggestionsScreen com os mesmos argumentos.
 */
class SelectedSuggestionsScreenLambda(
    private val modifier: Modifier,
    private val suggestionsScreenConfig: SuggestionsScreenConfig,
    private val resourceProvider: ResourceProvider
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SelectedSuggestionsScreen(modifier, suggestionsScreenConfig, resourceProvider)
    }
}

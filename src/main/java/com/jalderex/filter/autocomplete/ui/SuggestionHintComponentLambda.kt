/*
 * Composable function object that renders SuggestionHintComponent, passing only the captured
 * modifier.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class SuggestionHintComponentLambda(
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SuggestionHintComponent(
            modifier = modifier
        )
    }
}

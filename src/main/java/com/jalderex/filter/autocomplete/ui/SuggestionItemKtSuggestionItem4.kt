/*
 * Holds the arguments of one SuggestionItem call, so the composable can be run again later with
 * the same modifier, title, checked flag and both button callbacks.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Composes SuggestionItem again with the captured arguments.
private class SuggestionItemKtSuggestionItem4 constructor(private val `$modifier`: Modifier, private val `$title`: String, private val `$checked`: Boolean, private val `$onExcludeButtonClick`: Function0<Unit>, private val `$onAddButtonClick`: Function0<Unit>) {
    @Composable
    operator fun invoke() {
        SuggestionItem(`$modifier`, `$title`, `$checked`, `$onExcludeButtonClick`, `$onAddButtonClick`)
    }
}

/*
 * Turns a checkbox state change into a callback. A checked state sends the stored suggestion to
 * the add callback, and an unchecked state sends it to the remove callback.
 */
package com.jalderex.filter.autocomplete.ui

import app.checkbox.CheckboxState
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem

internal class SuggestionsResultScreenRowClick(
    private val onResultSuggestionClick: (SuggestionItem) -> Unit,
    private val resultSuggestion: SuggestionItem,
    private val onRemoveSuggestionClick: (SuggestionItem) -> Unit,
): (CheckboxState) -> Unit {
    override fun invoke(state: CheckboxState) {
        if(state.isChecked) onResultSuggestionClick(resultSuggestion) else onRemoveSuggestionClick(resultSuggestion)
    }
}

/*
 * Change handler for a selected-suggestion checkbox. Any change, checked or unchecked, converts
 * the item and sends it to onExcludeSuggestionClick.
 */
package com.jalderex.filter.autocomplete.ui

import app.checkbox.CheckboxState
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import app.suggestions.SuggestionsScreenConfig
import mapper.toSuggestion

class SelectedSuggestionCheckboxAction(
    private val config: SuggestionsScreenConfig,
    private val suggestionItem: SuggestionItem,
    private val locationTitle: String
) : (CheckboxState) -> Unit {
    /**
     * The CheckboxState argument is not read; every change is treated as an exclusion.
     */
    override fun invoke(it: CheckboxState) {
        config.onExcludeSuggestionClick(suggestionItem.toSuggestion())
        // Removing the user's location suggestion also stops using the location.
        if (suggestionItem.title == locationTitle) {
            config.isUsingUserLocation = false
        }
    }
}

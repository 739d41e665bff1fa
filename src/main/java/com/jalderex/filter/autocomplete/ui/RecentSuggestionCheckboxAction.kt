/*
 * Checkbox change handler for one recent suggestion. Checking the box converts the item with
 * toSuggestion and passes it to onRecentSuggestionClick. Unchecking calls nothing.
 */
package com.jalderex.filter.autocomplete.ui

import app.checkbox.CheckboxState
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import app.suggestions.SuggestionsScreenConfig
import mapper.toSuggestion

class RecentSuggestionCheckboxAction(
    private val config: SuggestionsScreenConfig,
    private val recentSuggestion: SuggestionItem
) : (CheckboxState) -> Unit {
    override fun invoke(checkboxState: CheckboxState) {
        if (checkboxState.isChecked) {
            config.onRecentSuggestionClick(recentSuggestion.toSuggestion())
        } else {
            // No action on uncheck
        }
    }
}

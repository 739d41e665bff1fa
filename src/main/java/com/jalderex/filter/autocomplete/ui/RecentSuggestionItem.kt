/*
 * Renders one row of the given recent list as a ResourceProvider checkbox, labelled with the item
 * title. Its change handler is a RecentSuggestionCheckboxAction bound to that item.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import providers.ResourceProvider
import app.suggestions.SuggestionsScreenConfig

class RecentSuggestionItem(
    private val items: List<SuggestionItem>,
    private val resourceProvider: ResourceProvider,
    private val suggestionItemsModifier: Modifier,
    private val config: SuggestionsScreenConfig
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        // The lazy list's count is set to this same list's size, so the index stays in range.
        val item = items[index]
        // Recent rows always start unchecked, whether or not the item is already among the
        // selected suggestions.
        resourceProvider.getCheckbox(
            modifier = suggestionItemsModifier,
            text = item.title,
            initialValue = false,
            onCheckedChanged = RecentSuggestionCheckboxAction(
                config = config,
                recentSuggestion = item
            )
        )
    }
}

/*
 * Renders one selected-suggestion row as a ResourceProvider checkbox labelled with the item title.
 * Its change handler excludes the item and clears isUsingUserLocation when the title matches
 * locationTitle.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import providers.ResourceProvider
import app.suggestions.SuggestionsScreenConfig

class SelectedSuggestionItem(
    private val items: List<SuggestionItem>,
    private val resourceProvider: ResourceProvider,
    private val suggestionItemsModifier: Modifier,
    private val config: SuggestionsScreenConfig,
    private val locationTitle: String,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        val item = items[index]
        // The checked state is derived from config.selectedSuggestions by matching metadata.
        // Because items is a prefix taken from that same list, the row's own entry matches, so the
        // row starts checked.
        val isReallyChecked = config.selectedSuggestions.filter { it.metadata == item.metadata }.isNotEmpty()
        resourceProvider.getCheckbox(
            modifier = suggestionItemsModifier,
            text = item.title,
            initialValue = isReallyChecked,
            onCheckedChanged = SelectedSuggestionCheckboxAction(
                config = config,
                suggestionItem = item,
                locationTitle = locationTitle
            )
        )
    }
}

/*
 * Lays out a full-width bottom bar whose search button and clear-selection button call the
 * matching callbacks from the autocomplete config, without handling either event here.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.suggestions.AutocompleteSuggestionConfig

@Composable
private fun BottomButtonsContent(config: AutocompleteSuggestionConfig) {
    BottomButtonsBar(
        Modifier.fillMaxWidth(),
        onSearchButtonClick = config.onSearchSelectedClick,
        onClearSelectedSuggestionsClick = config.onClearSelectedSuggestionsClick
    )
}

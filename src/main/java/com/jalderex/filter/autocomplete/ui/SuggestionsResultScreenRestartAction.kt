/*
 * Holds every argument of one SuggestionsResultScreen call so the composer can run that call again
 * on recomposition. invoke replays the call with the stored values and does not use its force
 * argument.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import provider.ResourceProvider

internal class SuggestionsResultScreenRestartAction(
    private val modifier: Modifier,
    private val resultSuggestions: List<SuggestionItem>,
    private val selectedSuggestions: List<SuggestionItem>,
    private val groupedSuggestionsSize: Int,
    private val resourceProvider: ResourceProvider,
    private val onResultSuggestionClick: (SuggestionItem) -> Unit,
    private val onRemoveSuggestionClick: (SuggestionItem) -> Unit,
    private val onScroll: () -> Unit,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is set on the stored changed flags before updateChangedFlags, and default is
        // passed as stored. Each replay therefore differs from the original call only in that bit.
        AutocompleteComposables.SuggestionsResultScreen(
            modifier,
            resultSuggestions,
            selectedSuggestions,
            groupedSuggestionsSize,
            resourceProvider,
            onResultSuggestionClick,
            onRemoveSuggestionClick,
            onScroll,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}

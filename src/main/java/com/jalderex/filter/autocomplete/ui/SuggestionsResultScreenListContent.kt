/*
 * Builds the lazy list of grouped suggestions in the sorted map's key order. For each entry it
 * adds a header item, up to groupedSuggestionsSize checkbox rows, and, between groups, the item
 * from SuggestionsResultLambdas.lambda. The shared MutableState is overwritten for each group, so
 * after the loop it holds the last group's slice.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import provider.ResourceProvider
import java.util.SortedMap

internal class SuggestionsResultScreenListContent(
    private val groupedSuggestionsMap: SortedMap<String, List<SuggestionItem>>,
    private val groupedSuggestionsSize: Int,
    private val suggestionMapKeys: List<String>,
    private val suggestionsToShow: MutableState<List<SuggestionItem>>,
    private val resourceProvider: ResourceProvider,
    private val selectedSuggestions: List<SuggestionItem>,
    private val dirty: Int,
    private val onResultSuggestionClick: (SuggestionItem) -> Unit,
    private val onRemoveSuggestionClick: (SuggestionItem) -> Unit
): (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        groupedSuggestionsMap.forEach { suggestionMap ->
            suggestionsToShow.value = suggestionMap.value.take(groupedSuggestionsSize)
            val header = SuggestionsResultGroupHeader(suggestionMap)
            lazyListScope.item { header(this, currentComposer, 0) }
            // Reading the slice into a local gives each group's rows their own list, even after
            // the next entry overwrites the state.
            val itemsToShow = suggestionsToShow.value
            val itemContent = SuggestionsResultScreenItemContent(
                itemsToShow,
                resourceProvider,
                selectedSuggestions,
                dirty,
                onResultSuggestionClick,
                onRemoveSuggestionClick
            )
            // The content type always resolves to null here, and a null key means items are keyed
            // by position.
            lazyListScope.items(
                count = itemsToShow.size,
                key = null,
                contentType = SuggestionsResultScreenItemContentType(SuggestionsResultScreenContentType, itemsToShow)
            ) { index: Int ->
                itemContent(this, index, currentComposer, 0)
            }
            // Skips the extra item only for the key equal to the last entry of suggestionMapKeys.
            // last() throws if that list is empty while the map is not.
            if(suggestionMap.key != suggestionMapKeys.last())  lazyListScope.item(content = SuggestionsResultLambdas.lambda)
        }
    }
}

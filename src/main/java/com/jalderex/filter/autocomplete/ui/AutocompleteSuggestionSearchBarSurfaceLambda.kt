/*
 * Calls AutocompleteSuggestionSearchBar again with every argument it captured, so the search bar
 * can be recomposed from this function object alone. The stored changed flags are passed with
 * their lowest bit set through updateChangedFlags, and emptySuggestionList is passed on unchanged
 * as the last argument.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class AutocompleteSuggestionSearchBarSurfaceLambda(private val modifier: Modifier, private val onBackPressed: () -> Unit, private val onClearQueryClick: () -> Unit, private val onQueryChange: (query: String) -> Unit, private val shouldRequestFocus: Boolean, private val hint: String, private val selectedSuggestionsSize: Int, private val changed: Int, private val emptySuggestionList: Int) :
    Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AutocompleteSuggestionSearchBar(modifier, onBackPressed, onClearQueryClick, onQueryChange, shouldRequestFocus, hint, selectedSuggestionsSize, composer, updateChangedFlags(changed or 1), emptySuggestionList)
    }
}

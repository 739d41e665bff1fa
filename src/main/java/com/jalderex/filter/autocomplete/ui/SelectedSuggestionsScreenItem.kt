/*
 * Lazy-list item content that renders SuggestionHintComponent with its default arguments. It is
 * shared through a single INSTANCE, so every use gets the same object.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

internal class SelectedSuggestionsScreenItem : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        SuggestionHintComponent()
    }

    companion object {
        val INSTANCE = SelectedSuggestionsScreenItem()
    }
}

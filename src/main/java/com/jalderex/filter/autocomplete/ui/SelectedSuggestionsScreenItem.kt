package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Stateless lazy-list item that shows the suggestion hint with default arguments, hence one
 * instance.
 */
internal class SelectedSuggestionsScreenItem : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer?, p3: Int) {
        SuggestionHintComponent()
    }

    companion object {
        val INSTANCE = SelectedSuggestionsScreenItem()
    }
}

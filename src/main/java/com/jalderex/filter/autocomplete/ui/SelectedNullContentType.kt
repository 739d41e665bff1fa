/*
 * Content-type function that ignores its item and returns null for any selected suggestion.
 */
package com.jalderex.filter.autocomplete.ui

import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem

object SelectedNullContentType : (SuggestionItem) -> Any? {
    override fun invoke(p1: SuggestionItem): Any? {
        return null
    }
}

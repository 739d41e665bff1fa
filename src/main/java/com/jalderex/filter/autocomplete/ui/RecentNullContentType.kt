/*
 * Content-type function that ignores its item and returns null for any recent suggestion.
 */
package com.jalderex.filter.autocomplete.ui

import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem

object RecentNullContentType : (SuggestionItem) -> Any? {
    override fun invoke(p1: SuggestionItem): Any? {
        return null
    }
}

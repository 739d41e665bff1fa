/*
 * Maps a lazy-list index to a content type by looking up that item in the given list and passing
 * it to the supplied function.
 */
package com.jalderex.filter.autocomplete.ui

import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem

class RecentContentTypeByIndex(
    private val contentType: (SuggestionItem) -> Any?,
    private val items: List<SuggestionItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The index must lie within items; an index out of range throws.
        return contentType(items[index])
    }
}

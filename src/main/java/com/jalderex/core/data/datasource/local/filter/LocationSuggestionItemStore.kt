/*
 * Persists a whole list of location suggestion items as one value in a PaperDB book, so each write
 * replaces the full list, and adding an item means reading, changing and writing the list back.
 */
package com.jalderex.core.data.datasource.local.filter

import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem
import io.paperdb.Paper

/**
 * A persistence layer for location search using the PaperDB library.
 * type is a [List<LocationSuggestionItem>] as a [Store].
 */
class LocationSuggestionItemStore : Store<List<LocationSuggestionItem>> {

    companion object {
        const val BOOK_LOCATION_SUGGESTION_KEY = "locationSuggestionItemKey"
        const val BOOK_LOCATION_SUGGESTION_ITEM = "locationSuggestionItem"
    }

    override fun read(): List<LocationSuggestionItem>? =
        Paper.book(BOOK_LOCATION_SUGGESTION_ITEM).read(BOOK_LOCATION_SUGGESTION_KEY)

    override fun write(data: List<LocationSuggestionItem>?) {
        // Skipping null keeps the old list, while an empty list is written as is.
        data?.let { Paper.book(BOOK_LOCATION_SUGGESTION_ITEM).write(BOOK_LOCATION_SUGGESTION_KEY, it) }
    }

    override fun clearCache() {
        Paper.book(BOOK_LOCATION_SUGGESTION_ITEM).destroy()
    }
}

/*
 * Stores one location suggestion item in its own PaperDB book under a single key, so each write
 * replaces the previous item rather than adding to a list.
 */
package com.jalderex.core.data.datasource.local.filter

import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem
import io.paperdb.Paper

/**
 * A persistence layer for last location search using the PaperDB library.
 * type is [LocationSuggestionItem] as a [Store].
 */
class CurrentLocationSuggestionItemStore : Store<LocationSuggestionItem> {

    companion object {
        const val BOOK_CURRENT_LOCATION_SUGGESTION_KEY = "currentLocationSuggestionItemKey"
        const val BOOK_CURRENT_LOCATION_SUGGESTION_ITEM = "currentLocationSuggestionItem"
    }

    /**
     * Uses read(key) with no default, so an absent key yields null.
     */
    override fun read(): LocationSuggestionItem? =
        Paper.book(BOOK_CURRENT_LOCATION_SUGGESTION_ITEM).read(BOOK_CURRENT_LOCATION_SUGGESTION_KEY)

    override fun write(data: LocationSuggestionItem?) {
        data?.let { Paper.book(BOOK_CURRENT_LOCATION_SUGGESTION_ITEM).write(BOOK_CURRENT_LOCATION_SUGGESTION_KEY, it) }
    }

    override fun clearCache() {
        // destroy drops the whole book, which here holds only this one key.
        Paper.book(BOOK_CURRENT_LOCATION_SUGGESTION_ITEM).destroy()
    }
}

package com.jalderex.core.data.datasource.local.filter

import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.suggestion.RecentSearchItem
import io.paperdb.Paper

/**
 * A persistence layer for recent searches using the PaperDB library.
 * type is a [List<RecentSearchItem>] as a [Store].
 */
class RecentSearchItemStore : Store<List<RecentSearchItem>> {

    companion object {
        const val BOOK_RECENT_SEARCH_KEY = "recentSearchItemKey"
        const val BOOK_RECENT_SEARCH_ITEM = "recentSearchItem"
    }

    override fun read(): List<RecentSearchItem>? =
        Paper.book(BOOK_RECENT_SEARCH_ITEM).read(BOOK_RECENT_SEARCH_KEY)

    /**
     * Saves the list as given, replacing the old one; this store applies no ordering or size
     * limit.
     */
    override fun write(data: List<RecentSearchItem>?) {
        data?.let { Paper.book(BOOK_RECENT_SEARCH_ITEM).write(BOOK_RECENT_SEARCH_KEY, it) }
    }

    /**
     * Drops the whole book.
     */
    override fun clearCache() {
        Paper.book(BOOK_RECENT_SEARCH_ITEM).destroy()
    }
}

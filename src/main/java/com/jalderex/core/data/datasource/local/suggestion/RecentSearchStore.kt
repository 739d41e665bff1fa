/*
 * Saves the full list of RecentSearch entries as one Paper value, and each write replaces the
 * stored list whole rather than appending to it.
 */
package com.jalderex.core.data.datasource.local.suggestion

import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.suggestion.RecentSearch
import io.paperdb.Paper

internal class RecentSearchStore : Store<List<RecentSearch>> {

    /**
     * Uses the read overload without a default, which Paper returns as null when the key is
     * missing.
     */
    override fun read(): List<RecentSearch>? {
        return Paper.book(RECENT_SEARCH_BOOK)
            .read(RECENT_SEARCH_KEY)
    }

    override fun write(recentSearches: List<RecentSearch>?) {
        recentSearches?.let {
            Paper.book(RECENT_SEARCH_BOOK)
                .write(RECENT_SEARCH_KEY, it)
        }
    }

    override fun clearCache() {
        Paper.book(RECENT_SEARCH_BOOK).destroy()
    }

    companion object {
        const val RECENT_SEARCH_BOOK = "recent_search_book"
        const val RECENT_SEARCH_KEY = "recent_search_key"
    }
}

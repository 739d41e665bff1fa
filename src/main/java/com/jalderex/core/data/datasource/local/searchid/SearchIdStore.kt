/*
 * Persists one search id string through Paper under a fixed key; read returns null when none has
 * been saved or after clearCache destroys the book.
 */
package com.jalderex.core.data.datasource.local.searchid

import com.jalderex.core.data.datasource.local.store.Store
import io.paperdb.Paper

internal class SearchIdStore : Store<String> {

    override fun read(): String? {
        return Paper.book(BOOK_SEARCH_ID)
            .read(BOOK_SEARCH_ID_KEY, null)
    }

    /**
     * A null id is ignored rather than clearing the stored one.
     */
    override fun write(searchId: String?) {
        searchId?.let {
            Paper.book(BOOK_SEARCH_ID)
                .write(BOOK_SEARCH_ID_KEY, it)
        }
    }

    override fun clearCache() {
        Paper.book(BOOK_SEARCH_ID).destroy()
    }

    companion object {
        const val BOOK_SEARCH_ID = "searchId"
        const val BOOK_SEARCH_ID_KEY = "searchIdKey"
    }
}

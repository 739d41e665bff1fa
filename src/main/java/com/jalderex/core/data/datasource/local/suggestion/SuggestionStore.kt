/*
 * Keeps one List<Suggestion> in its own Paper book: write swaps the whole list, null writes are
 * dropped, and clearCache deletes the book.
 */
package com.jalderex.core.data.datasource.local.suggestion

import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.filters.Suggestion
import io.paperdb.Paper

internal class SuggestionStore : Store<List<Suggestion>> {

    /**
     * The one-argument read gives null when nothing is stored under the key.
     */
    override fun read(): List<Suggestion>? {
        return Paper.book(SUGGESTION_BOOK)
            .read(SUGGESTION_LIST_KEY)
    }

    override fun write(suggestion: List<Suggestion>?) {
        suggestion?.let {
            Paper.book(SUGGESTION_BOOK)
                .write(SUGGESTION_LIST_KEY, it)
        }
    }

    override fun clearCache() {
        Paper.book(SUGGESTION_BOOK).destroy()
    }

    companion object {
        const val SUGGESTION_BOOK = "suggestion_book"
        const val SUGGESTION_LIST_KEY = "suggestion_key"
    }
}

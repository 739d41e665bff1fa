/*
 * Caches a Map<String, String> in one PaperDB book under one value key, and all three methods
 * share a single lazily opened Book handle.
 */
package com.jalderex.core.data.datasource.local.filter

import com.jalderex.core.data.datasource.local.store.Store
import io.paperdb.Book
import io.paperdb.Paper

/**
 * A persistence layer for deeplink filter glossaries using the PaperDB library.
 * Stores/Read a Map<String, String>.
 */
class DeeplinkFilterGlossaryStore : Store<Map<String, String>> {

    /**
     * Created on first access, then reused by every later call.
     */
    private val glossaryBook: Book by lazy { Paper.book(BOOK_DEEPLINK_KEY) }

    override fun read(): Map<String, String>? = glossaryBook.read(BOOK_DEEPLINK_VALUE_KEY, null)

    override fun write(data: Map<String, String>?) {
        // Null input is ignored, which leaves any stored map in place.
        data?.let { glossaryBook.write(BOOK_DEEPLINK_VALUE_KEY, it) }
    }

    override fun clearCache() {
        glossaryBook.destroy()
    }

    companion object {
        private const val BOOK_DEEPLINK_VALUE_KEY = "deeplink_filter_glossary_book_key"
        private const val BOOK_DEEPLINK_KEY = "deeplink_filter_glossary_book"
    }
}

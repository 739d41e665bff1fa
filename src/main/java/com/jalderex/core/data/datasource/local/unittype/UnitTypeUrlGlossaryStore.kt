/*
 * Caches a string-to-string map in a Paper book that is opened lazily on first use and then reused
 * by read, write and clearCache.
 */
package com.jalderex.core.data.datasource.local.unittype

import com.jalderex.core.data.datasource.local.store.Store
import io.paperdb.Paper

internal class UnitTypeUrlGlossaryStore : Store<Map<String, String>> {
    /**
     * The lazy delegate is synchronized by default, so concurrent first calls share one book
     * instance.
     */
    private val glossaryBook by lazy {
        Paper.book(UNIT_TYPE_URL_GLOSSARY_BOOK)
    }
    override fun read(): Map<String, String>? = glossaryBook.read(UNIT_TYPE_URL_GLOSSARY_BOOK_KEY, null)
    override fun write(glossary: Map<String, String>?) {
        glossary?.let {
            glossaryBook.write(UNIT_TYPE_URL_GLOSSARY_BOOK_KEY, it)
        }
    }

    override fun clearCache() {
        glossaryBook.destroy()
    }

    companion object {
        private const val UNIT_TYPE_URL_GLOSSARY_BOOK = "unit_type_url_glossary_book"
        private const val UNIT_TYPE_URL_GLOSSARY_BOOK_KEY = "unit_type_url_glossary_book_key"
    }
}

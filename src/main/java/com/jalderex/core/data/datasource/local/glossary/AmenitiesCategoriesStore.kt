/*
 * Caches one AmenitiesCategoriesResponse on disk with Paper, under a single key in its own book;
 * read returns null until a value is written or after clearCache.
 */
package com.jalderex.core.data.datasource.local.glossary

import com.jalderex.core.data.datasource.cloud.entity.AmenitiesCategoriesResponse
import com.jalderex.core.data.datasource.local.store.Store
import io.paperdb.Paper

internal class AmenitiesCategoriesStore : Store<AmenitiesCategoriesResponse> {
    override fun read(): AmenitiesCategoriesResponse? {
        return Paper.book(AMENITIES_CATEGORIES_BOOK)
            .read(AMENITIES_CATEGORIES_BOOK_KEY, null)
    }

    /**
     * A null garage is skipped, so it never erases the stored value; only clearCache does that.
     */
    override fun write(garage: AmenitiesCategoriesResponse?) {
        garage?.let {
            Paper.book(AMENITIES_CATEGORIES_BOOK)
                .write(AMENITIES_CATEGORIES_BOOK_KEY, it)
        }
    }

    override fun clearCache() {
        Paper.book(AMENITIES_CATEGORIES_BOOK).destroy()
    }

    companion object {
        const val AMENITIES_CATEGORIES_BOOK = "amenities_categories_book"
        const val AMENITIES_CATEGORIES_BOOK_KEY = "amenities_categories_book_key"
    }
}

/*
 * Keeps one list of contacted listings in a PaperDB book under a fixed key, and every method
 * reopens that book by name.
 */
package com.jalderex.core.data.datasource.local.advertiser

import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.ContactedListing
import io.paperdb.Paper

class ContactedListingStore : Store<List<ContactedListing>> {

    companion object {
        const val BOOK_CONTACTED_LISTING_KEY = "contactedListingKey"
        const val BOOK_CONTACTED_LISTING = "contactedListing"
    }

    override fun read(): List<ContactedListing>? =
        Paper.book(BOOK_CONTACTED_LISTING).read(BOOK_CONTACTED_LISTING_KEY)

    override fun write(data: List<ContactedListing>?) {
        // A null list writes nothing, so the previously stored list stays until clearCache
        // destroys the book.
        data?.let { Paper.book(BOOK_CONTACTED_LISTING).write(BOOK_CONTACTED_LISTING_KEY, it) }
    }

    override fun clearCache() {
        Paper.book(BOOK_CONTACTED_LISTING).destroy()
    }
}

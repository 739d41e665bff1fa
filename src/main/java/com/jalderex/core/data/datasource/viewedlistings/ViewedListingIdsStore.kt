/*
 * Keeps a single map of Long ids to strings with Paper, under one fixed key in its own book. Reads
 * return what Paper holds under that key, and clearing destroys the whole book.
 */
package com.jalderex.core.data.datasource.viewedlistings

import com.jalderex.core.data.datasource.local.store.Store

import io.paperdb.Paper

import java.util.HashMap

class ViewedListingIdsStore : Store<HashMap<Long, String>> {

    override fun read(): HashMap<Long, String>? {
        return Paper.book(BOOK_VIEWED_LISTING_IDS).read(BOOK_VIEWED_LISTING_IDS_KEY)
    }

    override fun write(data: HashMap<Long, String>?) {
        // A null map is skipped, so writing null keeps the stored map; call clearCache to remove
        // it.
        data?.let {
            Paper.book(BOOK_VIEWED_LISTING_IDS).write(BOOK_VIEWED_LISTING_IDS_KEY, it)
        }
    }

    override fun clearCache() {
        Paper.book(BOOK_VIEWED_LISTING_IDS).destroy()
    }

    companion object {
        const val BOOK_VIEWED_LISTING_IDS = "viewedListingIds"
        const val BOOK_VIEWED_LISTING_IDS_KEY = "viewedListingIdsKey"
    }
}

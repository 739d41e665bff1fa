package com.jalderex.core.data.datasource.local.favorite

import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.favorite.response.FavoriteResponse
import io.paperdb.Paper

/**
 * A persistence layer for favorites properties using the PaperDB library.
 * type is [FavoriteResponse] as a [Store].
 */
class FavoriteStore : Store<FavoriteResponse> {

    companion object {
        const val BOOK_FAVORITE_KEY = "favoriteKey"
        const val BOOK_FAVORITE = "favorite"
    }

    /**
     * Returns null when nothing has been stored yet or after clearCache.
     */
    override fun read(): FavoriteResponse? =
        Paper.book(BOOK_FAVORITE).read(BOOK_FAVORITE_KEY, null)

    /**
     * Null input does nothing, so it never erases the saved favorites.
     */
    override fun write(data: FavoriteResponse?) {
        data?.let { Paper.book(BOOK_FAVORITE).write(BOOK_FAVORITE_KEY, it) }
    }

    override fun clearCache() {
        Paper.book(BOOK_FAVORITE).destroy()
    }
}

package com.jalderex.core.data.datasource.local.filter

import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.filters.FilterParams
import io.paperdb.Paper

/**
 * A persistence layer for selected filters (params) using the PaperDB library.
 * type is [FilterParams] as a [Store].
 */
class FilterParamStore : Store<FilterParams> {

    companion object {
        const val BOOK_FILTER_PARAMS_KEY = "filterParamsKey"
        const val BOOK_FILTER_PARAMS = "filterParams"
    }

    override fun read(): FilterParams? =
        Paper.book(BOOK_FILTER_PARAMS).read(BOOK_FILTER_PARAMS_KEY, null)

    /**
     * Null leaves the previously saved params in place; use clearCache to reset them.
     */
    override fun write(data: FilterParams?) {
        data?.let { Paper.book(BOOK_FILTER_PARAMS).write(BOOK_FILTER_PARAMS_KEY, it) }
    }

    /**
     * Removes the entire book, so read returns null afterwards.
     */
    override fun clearCache() {
        Paper.book(BOOK_FILTER_PARAMS).destroy()
    }
}

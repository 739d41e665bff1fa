package com.jalderex.core.data.datasource.local.filter

import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.filters.response.FilterRuleResponse
import io.paperdb.Paper

/**
 * A persistence layer for filter rules using the PaperDB library.
 * type is [FilterRuleResponse] as a [Store].
 */
class FilterRuleStore : Store<FilterRuleResponse> {

    companion object {
        const val BOOK_FILTER_RULES_KEY = "filterRulesKey"
        const val BOOK_FILTER_RULES = "filterRules"
    }

    /**
     * Returns null until rules have been written, or after clearCache destroys the book.
     */
    override fun read(): FilterRuleResponse? =
        Paper.book(BOOK_FILTER_RULES).read(BOOK_FILTER_RULES_KEY, null)

    /**
     * Non-null rules overwrite the stored ones whole; null is ignored.
     */
    override fun write(data: FilterRuleResponse?) {
        data?.let { Paper.book(BOOK_FILTER_RULES).write(BOOK_FILTER_RULES_KEY, data) }
    }

    override fun clearCache() {
        Paper.book(BOOK_FILTER_RULES).destroy()
    }
}

/*
 * Stores a list of MortgageRule in Paper under one key, so the whole list is written and read back
 * as a single value rather than rule by rule.
 */
package com.jalderex.core.data.datasource.local.mortgage

import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.mortgage.MortgageRule
import io.paperdb.Paper

internal class MortgageRulesStore : Store<List<MortgageRule>> {
    override fun read(): List<MortgageRule>? {
        return Paper.book(MORTGAGE_RULES_BOOK).read(MORTGAGE_RULES_BOOK_KEY, null)
    }

    /**
     * An empty list is still written and read back as empty, while null is ignored.
     */
    override fun write(listMortgageRules: List<MortgageRule>?) {
        listMortgageRules?.let {
            Paper.book(MORTGAGE_RULES_BOOK).write(MORTGAGE_RULES_BOOK_KEY, it)
        }
    }

    override fun clearCache() {
        Paper.book(MORTGAGE_RULES_BOOK).destroy()
    }

    companion object {
        const val MORTGAGE_RULES_BOOK = "mortgage_rules_book"
        const val MORTGAGE_RULES_BOOK_KEY = "mortgage_rules_book_key"
    }
}

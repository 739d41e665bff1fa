/*
 * No-op click callback; the shared INSTANCE avoids allocating one per use.
 */
package com.jalderex.filter.autocomplete.ui

private class SearchTextFieldOnClickDefault : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val INSTANCE = SearchTextFieldOnClickDefault()
    }
}

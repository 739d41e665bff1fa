/*
 * No-op value-change callback that ignores the new text; INSTANCE is one shared object.
 */
package com.jalderex.filter.autocomplete.ui

private class SearchTextFieldOnValueChangeDefault : (String) -> Unit {
    override fun invoke(p1: String) {
    }

    companion object {
        val INSTANCE = SearchTextFieldOnValueChangeDefault()
    }
}

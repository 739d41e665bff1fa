/*
 * Function object that passes each new text value straight to the captured onValueChange.
 */
package com.jalderex.filter.autocomplete.ui

private class SearchTextFieldValueChange(
    private val onValueChange: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(p1: String) {
        onValueChange(p1)
    }
}

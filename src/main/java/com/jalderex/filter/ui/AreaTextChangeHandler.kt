/*
 * Forwards edits except those whose first argument is one or more zeros, such as "000".
 */
package com.jalderex.filter.ui

internal class AreaTextChangeHandler(
    private val onFilterChange: (String, Any?) -> Unit
) : (String, Int?) -> Unit {
    override fun invoke(text: String, value: Int?) {
        if (text.matches("0+".toRegex()).not()) {
            onFilterChange.invoke(text, value)
        }
    }
}

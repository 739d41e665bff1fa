/*
 * Private function object whose invoke only calls the captured onClick callback.
 */
package com.jalderex.filter.autocomplete.ui

private class SearchTextFieldClickLambda(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}

/*
 * Function object whose invoke only calls the captured onClick.
 */
package com.jalderex.filter.autocomplete.ui

internal class MyLocationItemClickLambda(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}

/*
 * Wraps an onScroll callback as a function object that just calls it.
 */
package com.jalderex.filter.autocomplete.ui

internal class SuggestionsResultScreenOnScrollAction(
    private val onScroll: () -> Unit
): () -> Unit {
    override fun invoke() {
        onScroll.invoke()
    }
}

/*
 * Wraps a click callback as a function object that forwards each call.
 */
package com.jalderex.filter.autocomplete.ui

internal class TextPrimaryColorOnClickAction(
    private val onClick: () -> Unit
): () -> Unit {
    override fun invoke() {
        onClick()
    }
}

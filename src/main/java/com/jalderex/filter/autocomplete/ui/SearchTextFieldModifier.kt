/*
 * Composable modifier transform: with a FocusRequester it attaches that requester to the incoming
 * modifier and asks for focus once. With null it returns the incoming modifier unchanged.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

private class SearchTextFieldModifier(
    private val focusRequester: FocusRequester?
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(p1: Modifier): Modifier {
        // Requests focus once when a requester is given
        focusRequester?.let {
            // A Unit key means recompositions never restart this effect, so focus is requested
            // only on entering composition.
            LaunchedEffect(key1 = Unit) {
                it.requestFocus()
            }
        }
        // The requester must be in the returned chain and applied to a node, or requestFocus has
        // nothing to focus.
        return ((focusRequester?.let { p1.focusRequester(it) }) ?: p1)
    }
}

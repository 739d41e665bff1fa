/*
 * Wraps a back-press callback as a zero-argument function object that forwards each call to it.
 */
package com.jalderex.filter.autocomplete.ui

import kotlin.jvm.internal.Lambda

internal class AutocompleteSuggestionSearchBarBackPressedLambda(private val onBackPressed: () -> Unit) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        onBackPressed()
    }
}

/*
 * Handles typed text by writing the new query into the shared state, then passing the same string
 * on to the caller's change callback.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class AutocompleteSuggestionSearchBarQueryChangeLambda(private val queryString: MutableState<String>, private val onQueryChange: (query: String) -> Unit) :
    Lambda<Unit>(1),
    Function1<String, Unit> {
    override fun invoke(query: String) {
        queryString.value = query
        onQueryChange(query)
    }
}

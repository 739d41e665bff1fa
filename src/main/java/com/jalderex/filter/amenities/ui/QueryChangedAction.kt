/*
 * Stores each new search text in the shared query state.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.runtime.MutableState

internal class QueryChangedAction(private val queryString: MutableState<String>) : (String) -> Unit {
    override fun invoke(query: String) {
        queryString.value = query
    }
}

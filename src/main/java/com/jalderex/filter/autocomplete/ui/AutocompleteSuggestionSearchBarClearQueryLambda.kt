/*
 * Clears the search query when invoked. It empties the shared query state, then hides the software
 * keyboard if a controller exists, and last notifies the caller.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.jvm.internal.Lambda

internal class AutocompleteSuggestionSearchBarClearQueryLambda(private val keyboardController: SoftwareKeyboardController?, private val onClearQueryClick: () -> Unit, private val queryString: MutableState<String>) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        queryString.value = ""
        keyboardController?.hide()
        onClearQueryClick()
    }
}

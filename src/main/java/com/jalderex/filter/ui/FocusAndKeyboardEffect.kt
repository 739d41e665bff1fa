/*
 * Hides the software keyboard when a controller is present, then clears focus; as a suspend
 * function type it can be run from a coroutine.
 */
package com.jalderex.filter.ui

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

private class FocusAndKeyboardEffect(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}

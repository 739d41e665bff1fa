/*
 * Hides the software keyboard when invoked; with a null controller the call does nothing.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardAction(private val keyboardController: SoftwareKeyboardController?) : () -> Unit {
    override fun invoke() {
        if (keyboardController != null) {
            keyboardController.hide()
        }
    }
}

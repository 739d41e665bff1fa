/*
 * Serves as the search bar's submit callback: invoking it hides the software keyboard, or does
 * nothing when no controller was given.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardOnSubmitAction(private val keyboardController: SoftwareKeyboardController?) : () -> Unit {
    override fun invoke() {
        if (keyboardController != null) {
            keyboardController.hide()
        }
    }
}

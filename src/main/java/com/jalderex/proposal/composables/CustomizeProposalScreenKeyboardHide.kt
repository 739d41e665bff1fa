/*
 * Keyboard action handler that hides the software keyboard, and does nothing when the controller
 * is null.
 */
package com.jalderex.proposal.composables

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class CustomizeProposalScreenKeyboardHide(private val keyboardController: SoftwareKeyboardController?) :
    (KeyboardActionScope) -> Unit {
        override fun invoke(p1: KeyboardActionScope) {
            keyboardController?.hide()
        }

    }

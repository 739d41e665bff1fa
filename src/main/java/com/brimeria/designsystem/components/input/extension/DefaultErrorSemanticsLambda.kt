/*
 * Semantics block that marks a node as being in error, always reporting the fixed message held in
 * defaultErrorMessage.
 */
package com.brimeria.designsystem.components.input.extension

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error

internal class DefaultErrorSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {

    private val defaultErrorMessage: String = "TODO:default_error_message"

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val message = defaultErrorMessage
        semantics.error(message)
    }
}

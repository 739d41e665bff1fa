/*
 * Adds error semantics, without merging descendants, only when isError is true; otherwise it
 * returns the receiver modifier unchanged.
 */
package com.brimeria.designsystem.components.input.extension

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

fun Modifier.defaultErrorSemantics(isError: Boolean): Modifier {
    return if (isError) {
        this.semantics(
            mergeDescendants = false,
            properties = DefaultErrorSemanticsLambda()
        )
    } else {
        this
    }
}

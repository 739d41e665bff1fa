/*
 * Composable wrapper that calls CheckboxMessageError with the captured state and error colors,
 * passed by position.
 */
package com.brimeria.designsystem.components.checkbox

import androidx.compose.runtime.Composable
import checkbox.CheckboxColors as CheckboxErrorColors
import app.checkbox.CheckboxState

internal class CheckboxMessageErrorRecomposeLambda(private val state: CheckboxState, private val colors: CheckboxErrorColors) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CheckboxMessageError(state, colors)
    }
}

/*
 * Composable slot that shows the checkbox error message for the captured state, passing the error
 * color set as styleProps.
 */
package com.brimeria.designsystem.components.checkbox

import androidx.compose.runtime.Composable
import checkbox.CheckboxColors as CheckboxErrorColors
import app.checkbox.CheckboxState

internal class CheckboxMessageErrorLambda(private val state: CheckboxState, private val colors: CheckboxErrorColors) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CheckboxMessageError(checkboxState = state, styleProps = colors)
    }
}

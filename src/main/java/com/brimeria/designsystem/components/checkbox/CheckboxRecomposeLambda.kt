/*
 * Composable wrapper that calls the labeled Checkbox of this package with the label, callback,
 * state, style, modifier and interaction source captured at construction.
 */
package com.brimeria.designsystem.components.checkbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkbox.CheckboxState
import banner.style.CheckboxStyle

internal class CheckboxRecomposeLambda(private val label: String, private val onCheckedChange: Function1<Boolean, Unit>, private val state: CheckboxState, private val style: CheckboxStyle, private val modifier: Modifier, private val interactionSource: MutableInteractionSource) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each call reuses the captured values unchanged, so a redraw repeats the original
        // arguments; showing a new state needs a new instance.
        Checkbox(
            label = label,
            onCheckedChange = onCheckedChange,
            state = state,
            style = style,
            modifier = modifier,
            interactionSource = interactionSource
        )
    }
}

/*
 * Composable content that draws a Material 3 checkbox, then a spacer and then a text label, taking
 * checked and enabled from the captured state and its sizes from the captured style.
 */
package com.brimeria.designsystem.components.checkbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkbox.CheckboxState
import banner.style.Style

internal class CheckboxContentLambda(private val state: CheckboxState, private val internalOnCheckedChange: Function1<Boolean, Unit>, private val currentStyle: Style, private val checkmarkColors: CheckboxColors, private val interactionSource: MutableInteractionSource, private val label: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The boolean callback goes straight to Material, so a toggle reports the new flag without
        // building a state; the supplied interaction source records this control's presses.
        Checkbox(
            checked = state.isChecked,
            onCheckedChange = internalOnCheckedChange,
            modifier = Modifier.size(currentStyle.checkmarkSize),
            enabled = state.isEnabled,
            colors = checkmarkColors,
            interactionSource = interactionSource
        )
        // size sets both width and height to checkmarkGap, keeping the label that far from the
        // box.
        Spacer(modifier = Modifier.size(currentStyle.checkmarkGap))
        Text(text = label)
    }
}

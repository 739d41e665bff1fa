/*
 * Draws the outlined container behind the text field through Material 3's
 * OutlinedTextFieldDefaults.ContainerBox, after the usual skip check on the change flags.
 */
package com.brimeria.designsystem.components.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import kotlin.jvm.internal.Lambda
import style.ResolvedInputStyle

internal class DecorationBox1 (
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors,
    private val shape: Shape,
    private val style: ResolvedInputStyle
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, changed: Int) {
        if ((changed and 0x3) == 2 && it.skipping) {
            it.skipToGroupEnd()
            return
        }

        // style.borderThickness fills both the focused and the unfocused thickness slots, so a
        // change of focus never alters the border width.
        OutlinedTextFieldDefaults.ContainerBox(
            enabled, isError, interactionSource, colors, shape, style.borderThickness, style.borderThickness, it,
            0xC00000, 0
        )
    }
}

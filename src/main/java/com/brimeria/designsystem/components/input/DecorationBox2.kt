/*
 * Restart lambda for DecorationBox. When Compose reruns this scope by itself, invoke calls
 * DecorationBox again with the arguments captured from the last call. The incoming flags are
 * ignored, and the saved change words are replayed instead.
 */
package com.brimeria.designsystem.components.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Lambda
import style.ResolvedInputStyle

internal class DecorationBox2 (
    private val value: TextFieldValue,
    private val visualTransformation: VisualTransformation,
    private val innerTextField: (Composer, Int) -> Unit,
    private val placeholder: (Composer, Int) -> Unit,
    private val leadingIcon: (Composer, Int) -> Unit,
    private val trailingIcon: (Composer, Int) -> Unit,
    private val singleLine: Boolean,
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors,
    private val style: ResolvedInputStyle,
    private val shape: Shape,
    private val changed: Int,
    private val changed1: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, flags: Int) {
        // Setting the lowest bit of the first word forces DecorationBox to run instead of
        // skipping, and both words pass through updateChangedFlags. Argument order must match
        // DecorationBox exactly, since several neighbours share a type.
        DecorationBox(
            value, visualTransformation, innerTextField, placeholder, leadingIcon, trailingIcon,
            singleLine, enabled, isError, interactionSource, colors, style, shape, it, updateChangedFlags(changed or 1),
            updateChangedFlags(changed1)
        )
    }
}

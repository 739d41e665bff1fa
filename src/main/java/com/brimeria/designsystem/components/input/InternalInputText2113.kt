/*
 * Decoration-box lambda for BasicTextField. It receives the inner text field and forwards it,
 * together with the captured field settings, to DecorationBox, skipping when nothing changed.
 */
package com.brimeria.designsystem.components.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Lambda
import style.ResolvedInputStyle

internal class InternalInputText2113 (
    private val value: TextFieldValue,
    private val visualTransformation: VisualTransformation,
    private val placeholder: (Composer, Int) -> Unit,
    private val leadingIcon: (Composer, Int) -> Unit,
    private val trailingIcon: (Composer, Int) -> Unit,
    private val singleLine: Boolean,
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors,
    private val style: ResolvedInputStyle,
    private val shape: Shape
) : Lambda<Unit>(3), ((Composer, Int) -> Unit, Composer, Int) -> Unit {
    override fun invoke(innerTextField: (Composer, Int) -> Unit, it: Composer, flags: Int) {
        var changed = flags
        // Bits 1 to 3 describe innerTextField. When the caller left them at zero, changedInstance
        // fills them in: 0x4 for a new instance, 0x2 for the same one.
        if ((changed and 0x6) == 0) {
            changed = changed or if (it.changedInstance(innerTextField)) {
                0x4
            } else {
                0x2
            }
        }
        // Skips only when the force bit is clear and innerTextField was reported the same. A new
        // instance leaves 0x2 clear, so the masked value cannot equal 0x12.
        if ((changed and 0x13) == 0x12 && it.skipping) {
            it.skipToGroupEnd()
            return
        }

        // Shifting by 6 moves innerTextField's bits into bits 7 to 9, the slot for DecorationBox's
        // third parameter; for example, 0x4 becomes 0x100.
        DecorationBox(
            value, visualTransformation, innerTextField, placeholder, leadingIcon, trailingIcon,
            singleLine, enabled, isError, interactionSource, colors, style, shape, it,
            changed shl 0x6 and 0x380, 0
        )
    }
}

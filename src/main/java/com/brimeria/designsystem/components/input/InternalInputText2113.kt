package com.brimeria.designsystem.components.input

import androidx.compose.foundation.interaction.l_2
import androidx.compose.material3.r1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.w0_2
import androidx.compose.ui.text.input.a0_2
import androidx.compose.ui.text.input.j0_2
import kotlin.jvm.internal.Lambda
import style.ResolvedInputStyle

/**
 * Wraps the inner text field passed in by the text field in DecorationBox.
 */
internal class InternalInputText2113 (
    private val value: a0_2,
    private val visualTransformation: j0_2,
    private val placeholder: (Composer, Int) -> Unit,
    private val leadingIcon: (Composer, Int) -> Unit,
    private val trailingIcon: (Composer, Int) -> Unit,
    private val singleLine: Boolean,
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: l_2,
    private val colors: r1_2,
    private val style: ResolvedInputStyle,
    private val shape: w0_2
) : Lambda<Unit>(3), ((Composer, Int) -> Unit, Composer, Int) -> Unit {
    override fun invoke(innerTextField: (Composer, Int) -> Unit, it: Composer, flags: Int) {
        var changed = flags
        // When bits 0x6 are clear, they are filled from it.j(innerTextField): 0x4 when that is
        // true, 0x2 otherwise.
        if ((changed and 0x6) == 0) {
            changed = changed or if ((it as ComposerImpl).j(innerTextField)) {
                0x4
            } else {
                0x2
            }
        }
        // The body is skipped only when the masked bits equal 0x12 and it.H() holds.
        if ((changed and 0x13) == 0x12 && (it as ComposerImpl).H()) {
            it.W()
            return
        }

        // innerTextField is DecorationBox's third argument, so its bits move to 7–9. For example
        // 0x4 becomes 0x100 and 0x2 becomes 0x80.
        DecorationBox(
            value, visualTransformation, innerTextField, placeholder, leadingIcon, trailingIcon,
            singleLine, enabled, isError, interactionSource, colors, style, shape, it,
            changed shl 0x6 and 0x380, 0
        )
    }
}

package com.brimeria.designsystem.components.input

import androidx.compose.foundation.interaction.l_2
import androidx.compose.material3.r1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.ui.graphics.w0_2
import androidx.compose.ui.text.input.a0_2
import androidx.compose.ui.text.input.j0_2
import kotlin.jvm.internal.Lambda
import style.ResolvedInputStyle

/**
 * Re-runs DecorationBox with the arguments it captured, so the decoration can be redrawn on its
 * own.
 */
internal class DecorationBox2 (
    private val value: a0_2,
    private val visualTransformation: j0_2,
    private val innerTextField: (Composer, Int) -> Unit,
    private val placeholder: (Composer, Int) -> Unit,
    private val leadingIcon: (Composer, Int) -> Unit,
    private val trailingIcon: (Composer, Int) -> Unit,
    private val singleLine: Boolean,
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: l_2,
    private val colors: r1_2,
    private val style: ResolvedInputStyle,
    private val shape: w0_2,
    private val changed: Int,
    private val changed1: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, flags: Int) {
        // The lowest bit is set on the first captured flag word only; changed1 goes through as
        // captured and the incoming flags are ignored.
        DecorationBox(
            value, visualTransformation, innerTextField, placeholder, leadingIcon, trailingIcon,
            singleLine, enabled, isError, interactionSource, colors, style, shape, it, q_2.k0(changed or 1),
            q_2.k0(changed1)
        )
    }
}

package com.brimeria.designsystem.components.input

import androidx.compose.foundation.interaction.l_2
import androidx.compose.material3.c1_2
import androidx.compose.material3.r1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.w0_2
import kotlin.jvm.internal.Lambda
import style.ResolvedInputStyle

/**
 * Draws the container behind the text field from its enabled, error and interaction state, using
 * the field shape and style.
 */
internal class DecorationBox1 (
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: l_2,
    private val colors: r1_2,
    private val shape: w0_2,
    private val style: ResolvedInputStyle
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, changed: Int) {
        if ((changed and 0x3) == 2 && (it as ComposerImpl).H()) {
            it.W()
            return
        }

        // The same borderThickness goes into both thickness slots, so the border width does not
        // change between the two.
        c1_2.a.a(
            enabled, isError, interactionSource, colors, shape, style.borderThickness, style.borderThickness, it,
            0xC00000, 0
        )
    }
}

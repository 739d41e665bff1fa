package com.brimeria.designsystem.components.input

import androidx.compose.runtime.Composer
import colors.InputColors
import kotlin.jvm.internal.Lambda

/**
 * Puts the label text and its colors into a composable slot.
 */
internal class InputTextLabelComposable (
    private val text: String,
    private val colors: InputColors
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, changed: Int) {
        // With the low bits at 2 and it.H() true, the label is skipped and only it.skipToGroupEnd() is called.
        if ((changed and 0x3) == 2 && it.skipping) {
            it.skipToGroupEnd()
            return
        }

        InputTextLabel(text, colors, it, 0)
    }
}

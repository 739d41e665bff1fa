package com.brimeria.designsystem.components.input

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda
import state.InputState
import style.ResolvedInputStyle

/**
 * Fills the support row under the field from the current text.
 */
internal class InputText3 (
    private val value: TextFieldValue,
    private val supportText: String,
    private val state: InputState,
    private val currentStyle: ResolvedInputStyle,
    private val showCounter: Boolean,
    private val maxLength: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, changed: Int) {
        // When the low two bits equal 2 and it.H() holds, only it.skipToGroupEnd() runs and the row is not
        // rebuilt.
        if ((changed and 0x3) == 2 && it.skipping) {
            it.skipToGroupEnd()
            return
        }

        // The counter is based on the current text, so it follows every accepted edit.
        SupportRow(
            value.annotatedString.text, supportText, state, currentStyle, showCounter, maxLength, it, 0
        )
    }
}

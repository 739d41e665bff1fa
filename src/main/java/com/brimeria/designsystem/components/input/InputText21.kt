/*
 * Forwards an edited value to onValueChange only when its text has at most maxLength characters.
 */
package com.brimeria.designsystem.components.input

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

internal class InputText21 (
    private val maxLength: Int,
    private val onValueChange: (TextFieldValue) -> Unit
) : Lambda<Unit>(1), (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        // With maxLength 5, an edit to "hello!" is dropped whole, not truncated, so the field
        // keeps its previous value.
        if (it.text.length <= maxLength) {
            onValueChange(it)
        }
    }
}

package com.brimeria.designsystem.components.input

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Puts the placeholder string into a composable slot.
 */
internal class InputTextPlaceholderComposable (
    private val text: String
) {
    // Only the text is supplied; every other Text argument keeps its default.
    @Composable
    fun Content() = Text(text)
}

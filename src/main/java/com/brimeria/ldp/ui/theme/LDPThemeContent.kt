/*
 * Wraps a composable in a MaterialTheme that pairs the given colors with this module's fixed
 * LDPTypography and LDPShapes.
 */
package com.brimeria.ldp.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

internal class LDPThemeContent(private val colors: Colors, private val content: @Composable() () -> Unit) {
    /**
     * Calling the instance composes the stored content inside that theme.
     */
    @Composable
    operator fun invoke() {
        MaterialTheme(
            colors = colors,
            typography = LDPTypography,
            shapes = LDPShapes,
            content = content
        )
    }
}

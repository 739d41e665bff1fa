/*
 * Wraps content in a light Material theme with DebugColors' primary and secondary colours, body
 * text from DebugTypography and shapes from DebugDimens.
 */
package com.brimeria.abelardo.internal.debug.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The debug tool's Material theme: its colors, typography and shapes.
 */
@Composable
fun DebugToolTheme(content: @Composable () -> Unit) {
    // Colours not named here, such as background and surface, keep their lightColors defaults.
    MaterialTheme(
        colors = lightColors(
            primary = Color(DebugColors.primaryColor.toULong()),
            secondary = Color(DebugColors.secondaryColor.toULong())
        ),
        typography = DebugTypography.typography,
        shapes = DebugDimens.dimens,
        content = content
    )
}

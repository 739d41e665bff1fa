/*
 * Applies the given colors to MaterialTheme together with the shared ThemeTypography and
 * ThemeShapes values, so callers choose only the palette.
 */
package com.jalderex.rentalsscheduler.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun TransactionTheme(
    colors: Colors,
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = colors,
        typography = ThemeTypography.typography,
        shapes = ThemeShapes.shapes,
        content = content
    )
}

package com.jallelin.resultpage.ui.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable

// Recomposes the theme with the same arguments when its scope restarts.
private fun resultPageThemeRestart(
    colors: Colors,
    content: @Composable () -> Unit
): @Composable () -> Unit = {
    ResultPageTheme(
        colors = colors,
        content = content
    )
}

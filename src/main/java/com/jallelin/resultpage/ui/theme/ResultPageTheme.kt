package com.jallelin.resultpage.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The result page's Material theme, with the colors the app hands over.
 */
@Composable
fun ResultPageTheme(
    colors: Colors,
    content: @Composable () -> Unit
) {
    MaterialTheme(colors = colors, content = content)
}

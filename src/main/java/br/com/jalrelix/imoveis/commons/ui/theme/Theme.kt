package br.com.jalrelix.imoveis.commons.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme.lightColors
import app.theme.padding
import app.theme.typography

@Composable
fun ZapTheme(content: @Composable () -> Unit) {
    // Always uses lightColors; no dark color set is chosen here.
    MaterialTheme(
        colors = lightColors,
        typography = typography,
        shapes = padding,
        content = content
    )
}

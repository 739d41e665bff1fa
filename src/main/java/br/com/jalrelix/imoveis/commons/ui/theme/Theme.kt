/*
 * Wraps content in MaterialTheme with the app's light colors and typography, and passes
 * ButtonPadding.padding as the shapes.
 */
package br.com.jalrelix.imoveis.commons.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme.AppTypography.typography
import app.theme.ButtonColors.lightColors
import app.theme.ButtonPadding.padding

@Composable
fun ZapTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors,
        typography = typography,
        shapes = padding,
        content = content
    )
}

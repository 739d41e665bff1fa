/*
 * Wraps content in a MaterialTheme whose colors come from the caller, while typography and shapes
 * come from shared app theme objects.
 */
package br.com.jalrelix.imoveis.mvvmlive.deleteaccount.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme.AppTypography
import app.theme.ButtonPadding

@Composable
internal fun DeleteAccountTheme(colors: Colors, content: @Composable () -> Unit) {
    MaterialTheme(
        colors = colors,
        typography = AppTypography.typography,
        shapes = ButtonPadding.padding,
        content = content
    )
}

package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colors of a link style: its normal color, the color while pressed and the color when disabled.
 */
data class ColorScheme(
    val specification: Color,
    val pressed: Color,
    val disabled: Color,
)

/*
 * Holds a color scheme, printed as Style(colors=...) by its toString override.
 */
package app.compose.factory

import app.theme.ColorScheme

data class StyleConfig(
    val colors: ColorScheme
) {
    override fun toString(): String = "Style(colors=$colors)"
}

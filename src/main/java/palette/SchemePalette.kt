package palette

import androidx.compose.ui.graphics.Color

/**
 * A [ColorPalette] as the colour scheme hands it to components: its three stored colours as
 * [Color], under the names the components read. The middle colour is the palette's main one, the
 * surface colour its background, and the secondary colour the content drawn on that background.
 */
class SchemePalette(val palette: ColorPalette) {
    val main: Color = Color(palette.tertiary.toULong())
    val background: Color = Color(palette.surface.toULong())
    val onBackground: Color = Color(palette.secondary.toULong())

    val base: Color get() = main
    val color: Color get() = main
    val primary: Color get() = main
    val light: Color get() = background
    val lightest: Color get() = background
    val backgroundLight: Color get() = background
    val container: Color get() = background
    val dark: Color get() = onBackground
    val text: Color get() = onBackground
    val foreground: Color get() = onBackground
}

/*
 * Light counterpart of the dark provider: palettes are wrapped once at construction, and shapes
 * and typography are rebuilt on every read. Neutral and feedback colors are not overridden here,
 * so ColorSchemeProvider supplies them.
 */
package app.theme2

import palette.ColorPalette
import palette.SchemePalette
import app.foundation.ColorSchemeProvider
import app.foundation.Shapes
import app.typography.FoundationTypography

class LightColorSchemeProvider(
    primary: ColorPalette,
    secondary: ColorPalette
) : ColorSchemeProvider {
    override val primary = SchemePalette(primary)
    override val secondary = SchemePalette(secondary)

    override val shapes: Shapes
        get() = Shapes()

    override val typography: FoundationTypography
        get() = FoundationTypography(1)

    companion object {
        internal val missingSchemeError = Throwable("Foundation Light Color Scheme not provided.")
    }

}

/*
 * Supplies the dark color scheme. The two given palettes are wrapped in SchemePalette once at
 * construction, and neutral and feedback colors come from the dark sets. Each read of shapes or
 * typography builds a new object.
 */
package app.theme2

import palette.ColorPalette
import palette.SchemePalette
import app.foundation.FeedbackColors
import app.foundation.NeutralColors
import app.foundation.ColorSchemeProvider
import app.foundation.Shapes
import app.typography.FoundationTypography

class DarkColorSchemeProvider(
    primary: ColorPalette,
    secondary: ColorPalette
) : ColorSchemeProvider {
    override val primary = SchemePalette(primary)
    override val secondary = SchemePalette(secondary)
    override val neutral get() = NeutralColors.dark
    override val feedback get() = FeedbackColors.dark
    override val shapes: Shapes
        get() = Shapes()

    companion object {
        internal val missingSchemeError = Throwable("Foundation Dark Color Scheme not provided.")
    }

    override val typography: FoundationTypography
        get() = FoundationTypography(0)
}

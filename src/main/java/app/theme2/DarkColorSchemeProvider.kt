package app.theme2

import palette.ColorPalette
import app.foundation.ColorSchemeProvider
import app.foundation.Shapes
import app.typography.FoundationTypography

/**
 * Dark scheme. Both getters build a new shapes or typography instance on every read.
 */
class DarkColorSchemeProvider(
    override val primary: ColorPalette,
    override val secondary: ColorPalette
) : ColorSchemeProvider {
    override val shapes: Shapes
        get() = Shapes()

    companion object {
        // A single shared error instance for when no dark scheme is supplied.
        internal val missingSchemeError = Throwable("Foundation Dark Color Scheme not provided.")
    }

    override val typography: FoundationTypography
        get() = FoundationTypography(0)
}

package app.theme2

import app.foundation.ColorPalette
import app.foundation.ColorSchemeProvider
import app.foundation.Shapes
import app.typography.FoundationTypography
import bridge.MultiServiceAdapter

/**
 * Light scheme. Both getters build a new shapes or typography instance on every read.
 */
internal class LightColorSchemeProvider(
    override val primary: ColorPalette,
    override val secondary: ColorPalette
) : ColorSchemeProvider {

    override val shapes: Shapes
        get() = MultiServiceAdapter(8)

    override val typography: FoundationTypography
        get() = FoundationTypography(1)

    companion object {
        // A single shared error instance for when no light scheme is supplied.
        internal val missingSchemeError = Throwable("Foundation Light Color Scheme not provided.")
    }

}

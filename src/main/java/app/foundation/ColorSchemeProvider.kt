package app.foundation

import app.typography.FoundationTypography
import palette.ColorPalette

/**
 * A colour scheme of the design system: two palettes with the shapes and typography drawn in them.
 */
interface ColorSchemeProvider {
    val primary: ColorPalette
    val secondary: ColorPalette
    val shapes: Shapes
    val typography: FoundationTypography
}

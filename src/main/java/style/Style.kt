/*
 * Immutable styling: colors plus border radius and width.
 */
package style

import colors.Colors
import androidx.compose.ui.unit.Dp

/**
 * Style Settings
 */
data class Style(val colors: Colors, val borderRadius: Dp, val borderWidth: Dp) {
    /**
     * Copies the style, replacing only colors.
     */
    fun withColors(colors: Colors) = Style(colors, borderRadius, borderWidth)
}

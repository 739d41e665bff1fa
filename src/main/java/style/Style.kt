package style

import colors.Colors
import h1.e_2

/**
 * Style Settings
 */
data class Style(val colors: Colors, val borderRadius: e_2, val borderWidth: e_2) {
    /**
     * Returns a copy with new colors, keeping the current border radius and width.
     */
    fun withColors(colors: Colors) = Style(colors, borderRadius, borderWidth)
}

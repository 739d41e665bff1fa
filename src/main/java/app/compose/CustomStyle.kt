/*
 * Style variant wrapping badge colors: composing it yields a Style, and two variants are equal
 * exactly when their colors are equal.
 */
package app.compose

import androidx.compose.runtime.Composable
import badge.BadgeColors
import ui.StyleVariant

class CustomStyle(
    private val colors: BadgeColors
) : StyleVariant() {

    @Composable
    override fun createStyle() = Style(colors)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomStyle) return false

        return colors == other.colors
    }

    /**
     * Hashes only the colors, matching equals.
     */
    override fun hashCode(): Int = colors.hashCode()

    override fun toString(): String {
        return "Custom(colors=${colors})"
    }


}

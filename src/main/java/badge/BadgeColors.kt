/*
 * Holds a badge's container brush and content color; the secondary constructor wraps a plain
 * container color in a SolidColor brush.
 */
package badge

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

data class BadgeColors(
    val containerColor: Brush,
    val contentColor: Color
) {
    constructor(containerColor: Color, contentColor: Color) : this(
        SolidColor(containerColor),
        contentColor
    )
}

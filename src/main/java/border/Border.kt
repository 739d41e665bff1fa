package border

import androidx.compose.ui.unit.dp

/**
 * Border width and corner radius of the design system's outlined surfaces.
 */
object Border {
    val width = BorderWidth.Thin
    val radius = 8.dp
}

object BorderWidth {
    val Thin = 1.dp
}

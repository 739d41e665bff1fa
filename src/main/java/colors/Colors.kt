package colors

import androidx.compose.ui.graphics.Color

/** Container, content and border colours of a button, normal, pressed and disabled. */
data class Colors(
    val containerColor: Color,
    val contentColor: Color,
    val borderColor: Color,
    val pressedContainerColor: Color,
    val pressedBorderColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
    val disabledBorderColor: Color,
    /** Container under a hovering pointer (mouse, stylus); touch screens never show it. */
    val hoverBackgroundColor: Color = Color.Unspecified,
)

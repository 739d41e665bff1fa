package inputcolors

import androidx.compose.ui.graphics.Color

/** Border colours of an input field, by its state. */
data class InputColors(
    val defaultBorderColor: Color,
    val focusedBorderColor: Color,
    val highlightedBorderColor: Color
)

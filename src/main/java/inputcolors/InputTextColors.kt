package inputcolors

import androidx.compose.ui.graphics.Color

/**
 * Colours of the design system's text input: text, container, indicator (border), placeholder,
 * label and support text, with their disabled and error forms.
 */
data class InputTextColors(
    val textColor: Color,
    val disabledTextColor: Color,
    val containerColor: Color,
    val disabledContainerColor: Color,
    val errorContainerColor: Color,
    val errorColor: Color,
    val indicatorColor: Color,
    val focusedIndicatorColor: Color,
    val filledIndicatorColor: Color,
    val disabledIndicatorColor: Color,
    val placeholderColor: Color,
    val disabledPlaceholderColor: Color,
    val labelColor: Color,
    val supportColor: Color
)

package checkbox

import androidx.compose.ui.graphics.Color

/**
 * Colours of a checkbox: its box and checkmark, the container (card) around box and label, the
 * label and the error message. Color.Unspecified leaves a box colour to the Material default.
 */
data class CheckboxColors(
    val checkedCheckmarkColor: Color = Color.Unspecified,
    val uncheckedCheckmarkColor: Color = Color.Unspecified,
    val checkedBoxColor: Color = Color.Unspecified,
    val uncheckedBoxColor: Color = Color.Unspecified,
    val checkedBorderColor: Color = Color.Unspecified,
    val uncheckedBorderColor: Color = Color.Unspecified,
    val errorBorderColor: Color = Color.Unspecified,
    val containerColor: Color = Color.Transparent,
    val errorContainerColor: Color = Color.Transparent,
    val disabledContainerColor: Color = Color.Transparent,
    val containerBorderColor: Color = Color.Transparent,
    val errorContainerBorderColor: Color = Color.Transparent,
    val disabledContainerBorderColor: Color = Color.Transparent,
    val contentColor: Color = Color.Unspecified,
    val errorColor: Color = Color.Unspecified,
)

/*
 * Carries the visual settings of a checkbox: colors, border radius and width, checkmark size and
 * gap, padding, disabled opacity and text style.
 */
package banner.style

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle

import androidx.compose.ui.unit.Dp
import checkbox.CheckboxColors

data class Style(
    val colors: CheckboxColors,
    val borderRadius: Dp,
    val borderWidth: Dp,
    val checkmarkGap: Dp,
    val checkmarkSize: Dp,
    val contentPadding: PaddingValues,
    val disableOpacity: Float,
    val textStyle: TextStyle,
) {
    /**
     * Returns a copy with only the colors replaced, leaving the original unchanged.
     */
    fun withColors(colors: CheckboxColors) = copy(colors = colors)
}

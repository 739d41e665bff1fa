package banner.style

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle

import checkbox.CheckboxColors

import h1.e_2

data class Style(
    val colors: CheckboxColors,
    val borderRadius: e_2,
    val borderWidth: e_2,
    val checkmarkGap: e_2,
    val checkmarkSize: e_2,
    val contentPadding: PaddingValues,
    val disableOpacity: Float,
    val textStyle: TextStyle,
) {
    /**
     * Returns a copy with only colors replaced and leaves the receiver unchanged.
     */
    fun withColors(colors: CheckboxColors) = copy(colors = colors)
}

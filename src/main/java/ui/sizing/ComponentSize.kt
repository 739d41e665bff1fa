package ui.sizing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import h1.e_2

/**
 * Groups text style, padding and spacing so a component's sizes change together.
 */
data class ComponentSize(
    val textStyle: TextStyle,
    val contentPadding: PaddingValues,
    val iconSize: e_2,
    val gap: e_2,
)

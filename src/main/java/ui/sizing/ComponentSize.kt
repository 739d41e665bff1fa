/*
 * Groups the text style, content padding, icon size and gap used together to size a Compose
 * component.
 */
package ui.sizing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class ComponentSize(
    val textStyle: TextStyle,
    val contentPadding: PaddingValues,
    val iconSize: Dp,
    val gap: Dp,
)

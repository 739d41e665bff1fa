/*
 * Renders a chip title in the secondary caption regular style and picks its color from the
 * selection state. A selected chip takes the typography color of the current dark or light scheme.
 * An unselected chip uses the color given at construction.
 */
package com.brimeria.zap.views.common.ui.chips

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.brimeria.designsystem.foundation.DesignSystemLocals

internal class ChipLabel(
    private val selectionState: MutableState<Boolean>,
    private val normalTextColor: Color,
) {
    /**
     * Declared as a RowScope extension, so it can only be called from inside a Row's content.
     */
    @Composable
    operator fun RowScope.invoke(title: String) {
        // Selected chips take the text color of the active (dark or light) scheme.
        val textColor = if (selectionState.value) {
            if (DesignSystemLocals.localDarkTheme.current) {
                DesignSystemLocals.localDarkColorsScheme.current.typography
                    .color
            } else {
                DesignSystemLocals.localLightColorsScheme.current.typography
                    .color
            }
        } else {
            // Unselected labels ignore the theme and keep this fixed color.
            normalTextColor
        }

        Text(
            text = title,
            color = textColor,
            style = DesignSystemLocals.localTypographySet.current
                .secondary.caption
                .regular,
        )
    }
}

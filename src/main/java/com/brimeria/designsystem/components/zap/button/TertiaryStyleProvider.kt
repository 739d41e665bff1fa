/*
 * Builds the tertiary button look from the scope's current colors. The container takes
 * palette.primary, content takes palette.secondary, and hover and pressed both take palette.brand,
 * while the border stays as currentColors() returned it.
 */
package com.brimeria.designsystem.components.zap.button

import androidx.compose.runtime.Composable
import style.Style
import style.StyleScope
import theme.currentTheme

@Composable
internal fun StyleScope.TertiaryStyleProvider(style: Style): Style {
    val colors = currentColors()
    val backgroundColor = currentTheme().palette.primary
    // The border color keeps its default
    return style.withColors(
        colors.copy(
            contentColor = currentTheme().palette.secondary,
            hoverBackgroundColor = currentTheme().palette.brand,
            containerColor = backgroundColor,
            pressedContainerColor = currentTheme().palette.brand
        )
    )
}

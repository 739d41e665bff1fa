/*
 * Builds the primary button look from the scope's current colors. The container becomes
 * palette.secondary, while content, hover and pressed colors all take palette.primary, so text and
 * interaction backgrounds share one color.
 */
package com.brimeria.designsystem.components.zap.button

import androidx.compose.runtime.Composable
import style.Style
import style.StyleScope
import theme.currentTheme

@Composable
internal fun StyleScope.PrimaryStyleProvider(style: Style): Style {
    val colors = currentColors()
    val backgroundColor = currentTheme().palette.secondary
    // The border color keeps its default
    return style.withColors(
        colors.copy(
            contentColor = currentTheme().palette.primary,
            hoverBackgroundColor = currentTheme().palette.primary,
            containerColor = backgroundColor,
            pressedContainerColor = currentTheme().palette.primary
        )
    )
}

/*
 * Builds the secondary button look from the scope's current colors. The container takes
 * palette.accent, text and border both take palette.border, and hover and pressed both take
 * palette.background.
 */
package com.brimeria.designsystem.components.zap.button

import androidx.compose.runtime.Composable
import style.Style
import style.StyleScope
import theme.currentTheme

@Composable
internal fun StyleScope.SecondaryStyleProvider(style: Style): Style {
    // Any color not overridden below keeps the value returned by currentColors().
    val colors = currentColors()
    val theme = currentTheme()
    val palette = theme.palette
    val backgroundColor = palette.accent
    val textColor = palette.border
    val hoverBackgroundColor = palette.background
    val activeBackgroundColor = palette.background
    return style.withColors(
        colors.copy(
            contentColor = textColor,
            hoverBackgroundColor = hoverBackgroundColor,
            containerColor = backgroundColor,
            borderColor = currentTheme().palette.border,
            pressedContainerColor = activeBackgroundColor
        )
    )
}

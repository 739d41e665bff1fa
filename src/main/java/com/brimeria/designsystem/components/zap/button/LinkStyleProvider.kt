/*
 * Builds the link button look by copying the scope's current colors and overriding five of them
 * from the current theme palette. Text and border both take palette.secondary, and hover and
 * pressed both take palette.brand, while colors not named in the copy keep their current values.
 */
package com.brimeria.designsystem.components.zap.button

import androidx.compose.runtime.Composable
import style.Style
import style.StyleScope
import theme.currentTheme

@Composable
internal fun StyleScope.LinkStyleProvider(style: Style): Style {
    val colors = currentColors()
    val colorScheme = currentTheme()
    val backgroundColor = currentTheme().palette.primary
    val textColor = currentTheme().palette.secondary
    return style.withColors(
        colors.copy(
            contentColor = textColor,
            containerColor = backgroundColor,
            borderColor = currentTheme().palette.secondary,
            hoverBackgroundColor = colorScheme.palette.brand,
            pressedContainerColor = colorScheme.palette.brand
        )
    )
}

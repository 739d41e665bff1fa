package com.brimeria.designsystem.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import dimension.DesignSize
import dimension.DesignSpacing
import palette.DesignColors
import palette.DesignElevation
import window.DesignWindowWidthSize

/**
 * Provides the design system's locals (colours, spacing, typography, icons …) to [content]
 * through FoundationDesignSystemTheme, with one font family for primary and secondary text.
 */
@Composable
fun provideLocals(
    darkTheme: Boolean,
    colors: DesignColors,
    elevation: DesignElevation,
    spacing: DesignSpacing,
    size: DesignSize,
    windowWidthSize: DesignWindowWidthSize,
    fontFamily: FontFamily,
    content: @Composable () -> Unit,
) {
    FoundationDesignSystemTheme(
        darkTheme = darkTheme,
        primaryLightColorPalette = colors.primaryLight,
        primaryDarkColorPalette = colors.primaryDark,
        secondaryLightColorPalette = colors.secondaryLight,
        secondaryDarkColorPalette = colors.secondaryDark,
        primaryFontFamily = fontFamily,
        secondaryFontFamily = fontFamily,
        content = content,
    )
}

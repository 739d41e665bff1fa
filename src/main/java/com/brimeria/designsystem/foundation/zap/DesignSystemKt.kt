/*
 * Wraps composable content in the design system theme by handing a dark-mode flag, the colour,
 * elevation, spacing, size and window-width values and the sans-serif font to provideLocals. A
 * call passing only content picks the first overload, which always uses light mode.
 */
package com.brimeria.designsystem.foundation.zap

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import com.brimeria.designsystem.foundation.provideLocals
import dimension.DesignSize
import dimension.DesignSpacing
import palette.DesignColors
import palette.DesignElevation
import window.DesignWindowWidthSize

/**
 * Kotlin prefers a candidate that fills no parameter from defaults, so content-only calls reach
 * this overload and never read the system setting.
 */
@Composable
@Suppress("REDUNDANT_VISIBILITY_MODIFIER")
public fun DesignSystemTheme(
    content: @Composable () -> Unit
): Unit = DesignSystemTheme(
    darkTheme = false,
    content = content
)

@Composable
@Suppress("REDUNDANT_VISIBILITY_MODIFIER")
public fun DesignSystemTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Arguments are positional, so their order must match provideLocals' parameters.
    provideLocals(
        darkTheme,
        DesignColors,
        DesignElevation,
        DesignSpacing,
        DesignSize,
        DesignWindowWidthSize,
        FontFamily.SansSerif,
        content
    )
}

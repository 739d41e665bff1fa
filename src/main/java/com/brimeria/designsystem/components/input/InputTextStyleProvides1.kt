/*
 * Holds a style hook that keeps the incoming input style values and replaces only their token
 * color with the primary color of the light or dark scheme.
 */
package com.brimeria.designsystem.components.input

import androidx.compose.runtime.Composable
import com.brimeria.designsystem.foundation.darkColors
import com.brimeria.designsystem.foundation.isDark
import com.brimeria.designsystem.foundation.lightColors
import inputstyle.InputTextStyleScope
import inputstyle.InputTextStyleValues
import theme.ThemeScheme

public object InputTextStyleProvides1 {
    // Returns the given values with their tokens recolored from the active theme scheme.
    public val instance:
        @Composable InputTextStyleScope.(InputTextStyleValues) -> InputTextStyleValues =
        {
            val tokens = tokens()
            val scheme: ThemeScheme = when (isDark.current) {
                // When isDark.current is true the dark scheme is used, and in every other case the
                // light one is used.
                true -> darkColors.current
                else -> lightColors.current
            }
            it.withTokens(tokens.withColor(scheme.primary.color))
        }
}

package com.brimeria.designsystem.components.zap.checkbox

import androidx.compose.runtime.Composable
import banner.style.Style
import banner.style.StyleScope
import com.brimeria.designsystem.foundation.DesignSystemLocals

/**
 * The colors come from the scope, not from the incoming style. Only the card outline changes, following the
 * current dark or light scheme.
 */
val CardCheckboxStyleProvides: @Composable (StyleScope, Style) -> Style = { scope, style ->
    val colors = scope.colors()
    style.withColors(
            colors.copy(containerBorderColor = if (DesignSystemLocals.isDark.current)
                DesignSystemLocals.darkColorScheme.current.primary.base else
                DesignSystemLocals.lightColorScheme.current.primary.base)
        )
}

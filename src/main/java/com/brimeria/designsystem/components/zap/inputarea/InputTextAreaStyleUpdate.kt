package com.brimeria.designsystem.components.zap.inputarea

import androidx.compose.runtime.Composable
import com.brimeria.designsystem.foundation.DesignSystemLocals
import inputareastyle.InputTextAreaStyleScope
import inputareastyle.InputTextAreaStyleValues

// Fills the input area with the primary color of the active (dark or light) color scheme.
public val InputTextAreaStyleUpdate: @Composable InputTextAreaStyleScope.(InputTextAreaStyleValues) -> InputTextAreaStyleValues = { base ->
    val fillColors = colors
    val colorScheme = if (DesignSystemLocals.localDarkTheme.current) DesignSystemLocals.localDarkColorsScheme.current else DesignSystemLocals.localLightColorsScheme.current
    base.copy(fill = fillColors.copy(colorScheme.primary.main))
}

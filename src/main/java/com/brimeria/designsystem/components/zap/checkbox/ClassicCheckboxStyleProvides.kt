package com.brimeria.designsystem.components.zap.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import banner.style.Style
import banner.style.StyleScope

/**
 * The five listed color slots all receive Color.Transparent: no card around the checkbox. Any other slots keep the scope's
 * colors.
 */
val ClassicCheckboxStyleProvides: @Composable (StyleScope, Style) -> Style = { scope, style ->
    val colors = scope.colors()
    style.withColors(
             colors.copy(
                containerBorderColor = Color.Transparent,
                containerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                errorContainerColor = Color.Transparent,
                errorContainerBorderColor = Color.Transparent
            )
         )
}

package com.brimeria.designsystem.components.zap.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.v_2
import banner.style.Style
import banner.style.StyleScope

/**
 * The five listed color slots all receive the same v_2.h value. Any other slots keep the scope's
 * colors.
 */
val ClassicCheckboxStyleProvides: @Composable (StyleScope, Style) -> Style = { scope, style ->
    val colors = scope.colors()
    style.withColors(
             colors.copy(
                primary = v_2.h,
                secondary = v_2.h,
                disabled = v_2.h,
                error = v_2.h,
                checked = v_2.h
            )
         )
}

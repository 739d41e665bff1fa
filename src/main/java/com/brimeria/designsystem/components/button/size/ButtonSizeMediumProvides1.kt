/*
 * Returns a copy of the given button size config with its text style from textBase and its padding
 * from the current spacing tokens.
 */
package com.brimeria.designsystem.components.button.size

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import buttonsize.ButtonSizeScope
import mo.ButtonSizeConfig
import buttonsize.textBase
import com.brimeria.designsystem.foundation.LocalSpacing

/**
 * Must run in composition to read LocalSpacing; copy keeps every other config field, with spacing3
 * as horizontal and spacing15 as vertical padding.
 */
internal val ButtonSizeMediumProvides1: @Composable (ButtonSizeScope, ButtonSizeConfig) -> ButtonSizeConfig =
    { scoped: ButtonSizeScope, style: ButtonSizeConfig ->
        val value = style.copy(textStyle = textBase(), padding = PaddingValues(
            horizontal = LocalSpacing.current.spacing3,
            vertical = LocalSpacing.current.spacing15
        ))
        value
    }

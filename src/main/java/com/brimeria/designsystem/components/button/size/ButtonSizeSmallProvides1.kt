/*
 * Returns a copy of the given button size config with the small regular secondary body text style
 * and xsmPadding.
 */
package com.brimeria.designsystem.components.button.size

import androidx.compose.runtime.Composable
import buttonsize.ButtonSizeScope
import mo.ButtonSizeConfig
import buttonsize.xsmPadding
import com.brimeria.designsystem.foundation.LocalTypography

/**
 * Must run in composition to read LocalTypography; every field besides textStyle and padding
 * passes through copy unchanged.
 */
internal val ButtonSizeSmallProvides1: @Composable (ButtonSizeScope, ButtonSizeConfig) -> ButtonSizeConfig =
    { scoped: ButtonSizeScope, style: ButtonSizeConfig ->
        val value = style.copy(
            textStyle = LocalTypography.current.secondary.body.small.regular,
            padding = xsmPadding()
        )
        value
    }

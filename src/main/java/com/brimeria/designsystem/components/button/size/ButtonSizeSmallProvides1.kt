package com.brimeria.designsystem.components.button.size

import androidx.compose.runtime.Composable
import buttonsize.ButtonSizeScope
import buttonsize.ButtonStyle
import buttonsize.xsmPadding
import com.brimeria.designsystem.foundation.LocalTypography

internal object ButtonSizeSmallProvides1 : @Composable (ButtonSizeScope, ButtonStyle) -> ButtonStyle {
    @Composable
    override fun invoke(
        scoped: ButtonSizeScope,
        style: ButtonStyle,
    ): ButtonStyle {
        // Only text style and padding are overridden. Small uses regular body small text and
        // xsmPadding; other style fields pass through.
        val value = style.copy(
            textStyle = LocalTypography.current.body.small().regular().style,
            padding = xsmPadding()
        )
        return value
    }
}

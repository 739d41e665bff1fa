/*
 * Draws one rating label as text inside a row, and colors it as selected only when its number
 * equals the current rating.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimeria.designsystem.foundation.DesignSystemLocals

internal class AppRateItemContent(
    private val labelRate: Int,
    private val currentRate: Int,
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = labelRate.toString(),
            color =
                if (labelRate == currentRate) {
                    // The color scheme follows the theme flag provided by the design system
                    (
                        if (DesignSystemLocals.LocalIsDarkTheme.current) {
                            DesignSystemLocals.LocalDarkColors.current
                        } else {
                            DesignSystemLocals.LocalLightColors.current
                        }
                    ).content.primary
                } else {
                    (
                        if (DesignSystemLocals.LocalIsDarkTheme.current) {
                            DesignSystemLocals.LocalDarkColors.current
                        } else {
                            DesignSystemLocals.LocalLightColors.current
                        }
                    ).content.secondary
                },
            style = DesignSystemLocals.LocalTypography.current.secondary.caption.semiBold,
        )
    }
}

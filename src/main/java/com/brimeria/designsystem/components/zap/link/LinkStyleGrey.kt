/*
 * Defines a singleton link style whose a() builds a StyleConfig from theme colors: primary main
 * for the specification and disabled colors, secondary main for pressed.
 */
package com.brimeria.designsystem.components.zap.link

import androidx.compose.runtime.Composable
import androidx.work.MadMetricsEvent
import linkcolors.ColorScheme
import linkcolors.ColorSchemeScope
import app.compose.factory.StyleConfig
import theme.themeColors

public data object Grey : MadMetricsEvent() {

    // Replaces the colors of the default link style.
    @Composable
    override fun a(): StyleConfig {
        val base = MadMetricsEvent.currentStyleConfig()
        val block: @Composable ColorSchemeScope.(StyleConfig) -> StyleConfig = {
            colors()
            StyleConfig(ColorScheme(
                specification = themeColors().primary.main,
                pressed = themeColors().secondary.main,
                disabled = themeColors().primary.main,
            ))
        }
        // Runs the block with ColorSchemeScope as receiver and the current style config as its
        // argument.
        return block(ColorSchemeScope, base)
    }
}

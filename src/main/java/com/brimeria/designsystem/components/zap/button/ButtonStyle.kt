package com.brimeria.designsystem.components.zap.button

import androidx.compose.runtime.Composable
import com.brimeria.designsystem.foundation.DesignSystemLocals
import style.Style
import style.StyleDefaults
import style.StyleProvider

/**
 * Every variant reads its radius and stroke width from LocalBorder during composition, so they
 * follow the dimens provided at the call site.
 */
sealed class ButtonStyle : StyleProvider {
    data object Primary : ButtonStyle() {
        @Composable
        override fun provides(): Style {
            // The block is typed as a composable extension on StyleDefaults, so the variant
            // function runs with StyleDefaults as receiver and gets the shared base from
            // resolveStyle.
            val block: @Composable StyleDefaults.(Style) -> Style = { primary(it) }
            return StyleDefaults.block(resolveStyle())
        }
    }

    data object Secondary : ButtonStyle() {
        @Composable
        override fun provides(): Style {
            val block: @Composable StyleDefaults.(Style) -> Style = { secondary(it) }
            return StyleDefaults.block(resolveStyle())
        }
    }

    data object Tertiary : ButtonStyle() {
        @Composable
        override fun provides(): Style {
            val block: @Composable StyleDefaults.(Style) -> Style = { tertiary(it) }
            return StyleDefaults.block(resolveStyle())
        }
    }

    data object Link : ButtonStyle() {
        @Composable
        override fun provides(): Style {
            val block: @Composable StyleDefaults.(Style) -> Style = { link(it) }
            return StyleDefaults.block(resolveStyle())
        }
    }

    // Base style shared by every button variant, before the variant adjusts it.
    @Composable
    protected fun resolveStyle(): Style =
        Style(
            borderRadius = DesignSystemLocals.border.current.radius,
            colors = StyleDefaults.colors(),
            borderWidth = DesignSystemLocals.border.current.width,
        )
}

/*
 * Supplies the medium badge size, which pairs the secondary regular caption text style with
 * padding built from the current spacing tokens.
 */
package com.brimeria.designsystem.components.badge.size

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.DesignSystemLocals
import badgesize.BadgeSizeProvider
import badgesize.BadgeSizeScope
import badgesize.BadgeSizeValue

data object MediumBadgeSize : BadgeSizeProvider {
    @Composable
    override fun provide(): BadgeSizeValue {
        val block: @Composable BadgeSizeScope.(BadgeSizeValue) -> BadgeSizeValue = {
            val textStyle: TextStyle = DesignSystemLocals.LocalTypography.current.secondary.caption.regular

            val padding = with(DesignSystemLocals.LocalSpacing.current) {
                // The arguments are start, top, end and bottom.
                PaddingValues(spacing1, spacing05, spacing1, spacing05)
            }
            BadgeSizeValue(
                textStyle = textStyle,
                padding = padding
            )
        }
        // Baseline value handed to the block, which returns the final one.
        val defaults = BadgeSizeValue(
            textStyle = DesignSystemLocals.LocalTypography.current.secondary.caption.regular,
            padding = with(DesignSystemLocals.LocalSpacing.current) {
                PaddingValues(spacing1, 0.dp, spacing1, 0.dp)
            }
        )
        // The block ignores the defaults and returns its own value, which keeps the same text
        // style but uses spacing05 for the top and bottom padding instead of the defaults' 0.dp,
        // while the horizontal padding is spacing1 on both sides in each.
        return BadgeSizeScope.block(defaults)
    }

    override fun toString(): String = "Medium"
}

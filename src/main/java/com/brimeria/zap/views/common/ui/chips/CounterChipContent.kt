/*
 * Draws a count as circled text in inverted colors, inverse typography color on a
 * typography-colored background; count 3 shows "3".
 */
package com.brimeria.zap.views.common.ui.chips

import androidx.compose.runtime.Composable
import theme.appColors

@JvmInline
internal value class CounterChipContent(
    private val count: Int,
) {
    @Composable
    operator fun invoke() {
        CircleShapeText(
            text = count.toString(),
            textColor = appColors().inverseTypography.color,
            containerColor = appColors().typography.color,
        )
    }
}

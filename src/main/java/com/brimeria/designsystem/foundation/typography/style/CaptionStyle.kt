/*
 * Provides three caption TextStyle values for one font family. All three share
 * TextSize.CaptionDefault and LineHeight3 and differ only in weight: Regular, SemiBold and Bold.
 */
package com.brimeria.designsystem.foundation.typography.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import font.FontTokens.FontWeight
import font.FontTokens.LineHeight
import font.FontTokens.TextSize

data class CaptionStyle(val fontFamily: FontFamily) {
    /**
     * Each style is created on first read and the same instance is returned afterwards; semiBold
     * and bold follow the same pattern.
     */
    val regular by lazy {
        TextStyle(
            fontWeight = FontWeight.Regular,
            fontSize = TextSize.CaptionDefault,
            fontFamily = fontFamily,
            lineHeight = LineHeight.LineHeight3
        )
    }

    val semiBold by lazy {
        TextStyle(
            fontWeight = FontWeight.SemiBold,
            fontSize = TextSize.CaptionDefault,
            fontFamily = fontFamily,
            lineHeight = LineHeight.LineHeight3
        )
    }

    val bold by lazy {
        TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = TextSize.CaptionDefault,
            fontFamily = fontFamily,
            lineHeight = LineHeight.LineHeight3
        )
    }
}

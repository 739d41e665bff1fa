/*
 * Supplies two Regular-weight subtitle styles for a font family, both on LineHeight3.
 */
package com.brimeria.designsystem.foundation.typography.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import font.FontTokens.FontWeight
import font.FontTokens.LineHeight
import font.FontTokens.TextSize

data class SubtitleStyle(val fontFamily: FontFamily) {
    val large by lazy {
        TextStyle(
            fontWeight = FontWeight.Regular,
            fontSize = TextSize.SubtitleLarge,
            fontFamily = fontFamily,
            lineHeight = LineHeight.LineHeight3
        )
    }

    /**
     * Reads the body scale's TextSize.Large rather than a subtitle token, so it has the same size
     * as BodyStyle.large and differs from TitleStyle.small only in weight.
     */
    val medium by lazy {
        TextStyle(
            fontWeight = FontWeight.Regular,
            fontSize = TextSize.Large,
            fontFamily = fontFamily,
            lineHeight = LineHeight.LineHeight3
        )
    }
}

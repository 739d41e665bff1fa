/*
 * Defines three title styles for a font family, all on LineHeight3, with sizes stepping down from
 * TitleLarge to SubtitleLarge to TextSize.Large.
 */
package com.brimeria.designsystem.foundation.typography.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import font.FontTokens.FontWeight
import font.FontTokens.LineHeight
import font.FontTokens.TextSize

data class TitleStyle(val fontFamily: FontFamily) {
    val large by lazy {
        TextStyle(
            fontWeight = FontWeight.SemiBold,
            fontSize = TextSize.TitleLarge,
            fontFamily = fontFamily,
            lineHeight = LineHeight.LineHeight3
        )
    }

    /**
     * Has the same size and line height as SubtitleStyle.large, so the SemiBold weight is the only
     * thing that sets the two apart.
     */
    val medium by lazy {
        TextStyle(
            fontWeight = FontWeight.SemiBold,
            fontSize = TextSize.SubtitleLarge,
            fontFamily = fontFamily,
            lineHeight = LineHeight.LineHeight3
        )
    }

    /**
     * The smallest title is Bold, while the two larger titles are SemiBold. Its TextSize.Large
     * matches SubtitleStyle.medium and BodyStyle.large.
     */
    val small by lazy {
        TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = TextSize.Large,
            fontFamily = fontFamily,
            lineHeight = LineHeight.LineHeight3
        )
    }
}

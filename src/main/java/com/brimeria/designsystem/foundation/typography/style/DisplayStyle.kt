/*
 * Defines the two display text styles for a font family. Both are Bold with LineHeight2, so large
 * and medium differ only in the DisplayLarge versus DisplayMedium size token.
 */
package com.brimeria.designsystem.foundation.typography.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import font.FontTokens.FontWeight
import font.FontTokens.LineHeight
import font.FontTokens.TextSize

data class DisplayStyle(val fontFamily: FontFamily) {
    val large by lazy {
        TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = TextSize.DisplayLarge,
            fontFamily = fontFamily,
            lineHeight = LineHeight.LineHeight2
        )
    }

    val medium by lazy {
        TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = TextSize.DisplayMedium,
            fontFamily = fontFamily,
            lineHeight = LineHeight.LineHeight2
        )
    }
}

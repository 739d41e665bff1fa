/*
 * Holds a single overline TextStyle, built lazily from the given font family with Regular weight,
 * the OverlineDefault size and LineHeight1. It is the only style in these files that uses that
 * line height.
 */
package com.brimeria.designsystem.foundation.typography.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import font.FontTokens.FontWeight
import font.FontTokens.LineHeight
import font.FontTokens.TextSize

data class OverlineStyle(val fontFamily: FontFamily) {

    val regular by lazy {
        TextStyle(
            fontWeight = FontWeight.Regular,
            fontSize = TextSize.OverlineDefault,
            fontFamily = fontFamily,
            lineHeight = LineHeight.LineHeight1
        )
    }
}

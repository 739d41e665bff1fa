/*
 * Builds the body text scale for one font family as three lazily created TypographyStyleSet
 * values: small, medium and large. Each set takes four TextStyle values in the order Light,
 * Regular, SemiBold, Bold. Only the text size differs between the three sets. The weight order,
 * the family and the LineHeight4 line height repeat in every set, so changing the line height
 * means editing all twelve styles.
 */
package com.brimeria.designsystem.foundation.typography.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import font.FontTokens.FontWeight
import font.FontTokens.LineHeight
import font.FontTokens.TextSize

/**
 * Because this is a data class, equality, hashCode and copy look only at fontFamily, since the
 * lazy properties are declared in the body. Two instances with the same family compare equal, and
 * copy returns a new instance whose styles are built again on first read.
 */
data class BodyStyle(val fontFamily: FontFamily) {
    /**
     * The set is built on first access and then reused. Kotlin's default lazy is synchronized, so
     * concurrent first reads still create a single set. The arguments are positional, so swapping
     * two TextStyle blocks changes which weight each slot of the set holds.
     */
    val small by lazy {
        TypographyStyleSet(
            TextStyle(
                fontSize = TextSize.Small,
                fontWeight = FontWeight.Light,
                fontFamily = fontFamily,
                lineHeight = LineHeight.LineHeight4
            ),
            TextStyle(
                fontSize = TextSize.Small,
                fontWeight = FontWeight.Regular,
                fontFamily = fontFamily,
                lineHeight = LineHeight.LineHeight4
            ),
            TextStyle(
                fontSize = TextSize.Small,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fontFamily,
                lineHeight = LineHeight.LineHeight4
            ),
            TextStyle(
                fontSize = TextSize.Small,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily,
                lineHeight = LineHeight.LineHeight4
            )
        )
    }

    /**
     * Uses the same four weights and line height as small; only TextSize.Medium replaces the small
     * size token.
     */
    val medium by lazy {
        TypographyStyleSet(
            TextStyle(
                fontSize = TextSize.Medium,
                fontWeight = FontWeight.Light,
                fontFamily = fontFamily,
                lineHeight = LineHeight.LineHeight4
            ),
            TextStyle(
                fontSize = TextSize.Medium,
                fontWeight = FontWeight.Regular,
                fontFamily = fontFamily,
                lineHeight = LineHeight.LineHeight4
            ),
            TextStyle(
                fontSize = TextSize.Medium,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fontFamily,
                lineHeight = LineHeight.LineHeight4
            ),
            TextStyle(
                fontSize = TextSize.Medium,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily,
                lineHeight = LineHeight.LineHeight4
            )
        )
    }

    /**
     * TextSize.Large is also read by SubtitleStyle.medium and TitleStyle.small, so changing that
     * token resizes all three styles together.
     */
    val large by lazy {
        TypographyStyleSet(
            TextStyle(
                fontSize = TextSize.Large,
                fontWeight = FontWeight.Light,
                fontFamily = fontFamily,
                lineHeight = LineHeight.LineHeight4
            ),
            TextStyle(
                fontSize = TextSize.Large,
                fontWeight = FontWeight.Regular,
                fontFamily = fontFamily,
                lineHeight = LineHeight.LineHeight4
            ),
            TextStyle(
                fontSize = TextSize.Large,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fontFamily,
                lineHeight = LineHeight.LineHeight4
            ),
            TextStyle(
                fontSize = TextSize.Large,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily,
                lineHeight = LineHeight.LineHeight4
            )
        )
    }
}

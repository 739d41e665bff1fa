package designsystem

import androidx.compose.ui.graphics.Color

/**
 * The design system's tokens that the listing badges read (ListingBadgeComponents.SuperPremiumSeal):
 * the colours of the premium and super-premium stamps and of their text.
 */
class DesignTokens(val colors: StampColors = StampColors())

class StampColors(
    val stampContent: Color = Color.White,
    val premium: Color = Color(0xFF6F42D6),
    val superPremium: Color = Color(0xFF1A1A1A)
)

private val tokens = DesignTokens()

fun designTokens(): DesignTokens = tokens

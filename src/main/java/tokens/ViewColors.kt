package tokens

import androidx.compose.ui.graphics.Color

/**
 * Colours of the listing card's views (ListingCardViews.kt) that the design system has no token
 * for: the WhatsApp button's background (WhatsApp's green) and the living-space icons' tint.
 */
object ViewColors {
    val whatsAppBackground = Color(0xFF25D366)
    val livingSpaceIconTint = Color(0xFF6B6B6B)
}

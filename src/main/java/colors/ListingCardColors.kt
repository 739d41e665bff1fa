package colors

import androidx.compose.ui.graphics.Color

/**
 * Price colours of the listing card (PriceTextContent): the plain price, and the price that the
 * DataZap approval marks.
 */
object ListingCardColors {
    val priceColor = Color(0xFF1A1A1A)
    val dataZapPriceColor = Color(0xFF1565C0)
}

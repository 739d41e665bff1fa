package tokens

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the listing card's views (ListingCardViews.kt). */
object ViewTextStyles {
    object Default {
        /** Title of a stripe seal: a small semi-bold caption. */
        val stripeTitle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold, lineHeight = 16.sp)
    }
}

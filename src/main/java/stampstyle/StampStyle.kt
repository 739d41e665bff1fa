package stampstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Background colours of the listing stamps, and the shape of the highlighted (premium) ones. */
val PremiumStampColor = Color(0xFF1F4E8C)
val BuiltStampColor = Color(0xFF2E7D32)
val PlanOnlyStampColor = Color(0xFF6A4C93)
val UnderConstructionStampColor = Color(0xFFB26A00)
val PriceBelowMarketStampColor = Color(0xFF00796B)
val HighlightStampCornerRadius = 4.dp
val HighlightStampPadding = 4.dp

package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of the result page's top bar and of its listing cards, and of the discover and favorites screens. */
object SpacingTokens {
    val spacing: Dp = 16.dp
    val cardPadding: Dp = 16.dp
    val small: Dp = 8.dp
    val medium: Dp = 16.dp
    val large: Dp = 24.dp
    val contentPadding: Dp = 16.dp
    val iconSize: Dp = 64.dp
    val borderWidth: Dp = 1.dp
}

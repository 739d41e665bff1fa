package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of the result page's top bar and of its listing cards. */
object SpacingTokens {
    val spacing: Dp = 16.dp
    val cardPadding: Dp = 16.dp
}

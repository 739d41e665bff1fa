package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of the result page's top bar. */
object SpacingTokens {
    val spacing: Dp = 16.dp
}

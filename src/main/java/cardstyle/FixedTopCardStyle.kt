package cardstyle

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the fixed top card row: the width of each listing card and the space between cards.
 */
data class FixedTopCardStyle(
    val cardWidth: Dp,
    val spacing: Dp
) {
    companion object {
        val Default = FixedTopCardStyle(cardWidth = 280.dp, spacing = 8.dp)
    }
}

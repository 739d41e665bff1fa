package badgesize

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** Text style and padding of a badge size. */
data class BadgeSizeValue(val textStyle: TextStyle, val padding: PaddingValues)

/** Receiver of the blocks that adjust a size's defaults. */
object BadgeSizeScope

/** Gives a badge its size. */
interface BadgeSizeProvider {
    @Composable
    fun provide(): BadgeSizeValue
}

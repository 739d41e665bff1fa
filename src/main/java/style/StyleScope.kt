package style

import androidx.compose.runtime.Composable
import colors.Colors

/** Receiver of the blocks that adjust a button style's default colours. */
abstract class StyleScope {
    /** The default colours, which a variant copies and adjusts. */
    @Composable
    fun currentColors(): Colors = StyleDefaults.colors()
}

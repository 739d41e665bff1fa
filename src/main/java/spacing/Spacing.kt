package spacing

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed spacing scale with no constructor inputs, so every instance holds the same thirteen
 * values.
 *
 * Each value is its name's suffix times 8, reading 025 as 0.25, 05 as 0.5 and 15 as 1.5. For
 * example, spacing025 = 0.25 × 8 = 2, spacing15 = 1.5 × 8 = 12 and spacing10 = 10 × 8 = 80. A
 * new step should keep that ratio.
 *
 * Equality, hash and string form compare and list all thirteen fields.
 */
@Immutable
data class Spacing(
    val spacing025: Dp = 2.dp,
    val spacing05: Dp = 4.dp,
    val spacing1: Dp = 8.dp,
    val spacing15: Dp = 12.dp,
    val spacing2: Dp = 16.dp,
    val spacing3: Dp = 24.dp,
    val spacing4: Dp = 32.dp,
    val spacing5: Dp = 40.dp,
    val spacing6: Dp = 48.dp,
    val spacing7: Dp = 56.dp,
    val spacing8: Dp = 64.dp,
    val spacing9: Dp = 72.dp,
    val spacing10: Dp = 80.dp,
) {
    /** The small, medium and large steps of theme.Spacing (8, 16 and 32) on this scale. */
    val small: Dp get() = spacing1
    val medium: Dp get() = spacing2
    val large: Dp get() = spacing4

    /** The named steps the components read, on the same scale. */
    val xxxs: Dp get() = spacing025
    val xxs: Dp get() = spacing05
    val tiny: Dp get() = spacing05
    val extraSmall: Dp get() = spacing05
    val xs: Dp get() = spacing1
    val xSmall: Dp get() = spacing1
    val sm: Dp get() = spacing15
    val xxSmall: Dp get() = spacing05
    val extraLarge: Dp get() = spacing6
    val md: Dp get() = spacing2
    val lg: Dp get() = spacing3
    val xl: Dp get() = spacing4
    val xxl: Dp get() = spacing5
}

package designsystem

import androidx.compose.ui.unit.dp

/** Sizes of the design system's small chip parts. */
object Dimens {
    /** Diameter of the round counter shown on a chip. */
    val circleTextSize = 20.dp
    val buttonContentVerticalPadding = 8.dp
}

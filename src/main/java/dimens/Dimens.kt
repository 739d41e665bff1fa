package dimens

import androidx.compose.ui.unit.Dp
import spacing.Spacing

/** Spacing tokens of the design system as plain values, for code outside a composition. */
object Dimens {
    val spacing2: Dp = Spacing().spacing2
}

package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of the app's own screens, on the 8 dp scale of the design system's Spacing. */
object SpacingTokens2 {
    val tiny: Dp = 4.dp
    val small: Dp = 8.dp
    val medium: Dp = 16.dp
    val contentPadding: Dp = 8.dp
    val iconSpacing: Dp = 8.dp
    val horizontalPadding: Dp = 16.dp
    val endPadding: Dp = 16.dp
    val itemSpacing: Dp = 16.dp
    val listItemSpacing: Dp = 16.dp
    val buttonSpacing: Dp = 16.dp
    val bottomSpacing: Dp = 24.dp
    val titleStartPadding: Dp = 16.dp
    val buttonTextPadding: Dp = 8.dp
}

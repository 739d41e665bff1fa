package dimens

import androidx.compose.ui.unit.dp

/**
 * Spacing of the onboarding screens.
 */
object SpacingTokens {
    val itemSpacing = 8.dp
    val contentPadding = 16.dp
    val padding = 16.dp
    val buttonHorizontalPadding = 16.dp
    val wideContentPadding = 24.dp
}

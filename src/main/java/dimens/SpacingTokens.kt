/*
 * Fixed values that are not scaled by any theme.
 */
package dimens

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Spacing and text sizes of the onboarding screens.
 */
object SpacingTokens {
    val itemSpacing = 8.dp
    val contentPadding = 16.dp
    val padding = 16.dp
    val buttonHorizontalPadding = 16.dp
    val wideContentPadding = 24.dp
    val horizontalPadding = 16.dp
    val verticalPadding = 16.dp
    /**
     * Text sizes are in sp, so they follow the user's font scale, while the spacings above are in
     * dp.
     */
    val titleFontSize = 24.sp
    val subtitleFontSize = 16.sp
    val descriptionFontSize = 14.sp
}

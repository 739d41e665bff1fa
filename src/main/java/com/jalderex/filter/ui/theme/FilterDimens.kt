/*
 * Fixed dp values for spacing, padding and component sizes on the filter screens; several names
 * share a value, e.g. spacing, contentPadding and horizontalPadding are all 16.dp.
 */
package com.jalderex.filter.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Spacing and sizes of the filter screens.
 */
object FilterDimens {
    val spacingXSmall = 4.dp
    val spacingSmall = 8.dp
    val spacingMedium = 16.dp
    val spacingLarge = 24.dp
    val spacingExtraLarge = 32.dp
    val spacing = 16.dp
    val itemSpacing = 8.dp
    val compactPadding = 4.dp
    val contentPadding = 16.dp
    val horizontalPadding = 16.dp
    val end = 8.dp
    val cornerRadius = 8.dp
    val itemHeight = 48.dp
    val loaderSize = 24.dp
    val deleteButtonSize = 24.dp
}

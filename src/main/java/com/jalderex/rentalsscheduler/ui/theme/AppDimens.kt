package com.jalderex.rentalsscheduler.ui.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Spacing and sizes shared by the scheduler screens. */
object AppDimens {
    val padding = 16.dp
    val screenPadding = 16.dp
    val horizontalSpacing = 24.dp
    val verticalSpacing = 8.dp
    val listPadding = 8.dp
    val itemPadding = 16.dp
    val itemSpacing = 8.dp
    val dividerPadding = 8.dp
    val iconSize = 24.dp

    // Spacing of the proposal screens (guessed; they use the same scale).
    val contentPadding = 16.dp
    val descriptionTopPadding = 8.dp
    val topPadding = 8.dp
    val spacingSmall = 8.dp
    val spacingDefault = 16.dp
    val spacingLarge = 24.dp
}

/** Text sizes shared by the scheduler screens. */
object AppTextSizes {
    val titleSize = 20.sp
    val subtitleSize = 16.sp
    val subtitleLineHeight = 24.sp
}

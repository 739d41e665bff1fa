package com.jalderex.filter.ui.theme

import androidx.compose.ui.unit.sp

/**
 * Kotlin form of AppTextSizes.java (in the tree, out of the build): sizes rise 14, 16, 20, 24, 32.
 */
object AppTextSizes {
    val textSizeSmall = 14.sp
    val textSizeMedium = 16.sp
    val textSizeLarge = 20.sp
    val textSizeXLarge = 24.sp
    val textSizeXXLarge = 32.sp
}

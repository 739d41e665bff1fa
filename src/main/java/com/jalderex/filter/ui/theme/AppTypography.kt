package com.jalderex.filter.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * Kotlin form of AppTypography.java (in the tree, out of the build): h1-h3 in secondary, subtitle1
 * and subtitle2 in surface; the other slots keep Material's defaults.
 */
object AppTypography {
    val typography = Typography(
        h1 = appTextStyle(AppColors.secondary, AppTextSizes.textSizeXXLarge),
        h2 = appTextStyle(AppColors.secondary, AppTextSizes.textSizeXLarge),
        h3 = appTextStyle(AppColors.secondary, AppTextSizes.textSizeLarge),
        subtitle1 = appTextStyle(AppColors.surface, AppTextSizes.textSizeMedium),
        subtitle2 = appTextStyle(AppColors.surface, AppTextSizes.textSizeSmall)
    )
}

private fun appTextStyle(color: androidx.compose.ui.graphics.Color, size: androidx.compose.ui.unit.TextUnit) = TextStyle(
    color = color,
    fontSize = size,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily(Font(app.resources2.Font.roboto_regular))
)

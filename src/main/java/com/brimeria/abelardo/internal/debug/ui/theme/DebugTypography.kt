package com.brimeria.abelardo.internal.debug.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object DebugTypography {
    // Only body1 is given a style; every other slot keeps its default.
    val typography = Typography(
        body1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default)
    )
}

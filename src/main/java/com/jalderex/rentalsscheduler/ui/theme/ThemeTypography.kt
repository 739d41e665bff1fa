package com.jalderex.rentalsscheduler.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.resources.FontIds

/**
 * Kotlin form of ThemeTypography.java (which stays in the tree, out of the build): only body1 and
 * button are set, every other style keeps Material's default. Both are 16sp; the button text is
 * white Roboto.
 */
object ThemeTypography {
    val typography = Typography(
        body1 = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Normal, fontSize = 16.sp),
        button = TextStyle(
            color = Color.White,
            fontFamily = FontFamily(Font(FontIds.roboto_regular)),
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp
        )
    )
}

package br.com.jalrelix.imoveis.onboardinglib.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Typography that sets a single text style. Every other slot is left to its default.
 */
object OnboardingTypography {
    // Only size, weight and family are given; the other style fields stay unset.
    val typography = Typography(
        body1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default)
    )
}

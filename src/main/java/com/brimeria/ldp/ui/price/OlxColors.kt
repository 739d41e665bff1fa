package com.brimeria.ldp.ui.price

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The colour tokens RangeThermometer draws with; each value is the colour its name gives. */
object OlxColors {
    val ColorTokenBlue60 = Color(0xFF2F6FD6)
    val ColorTokenOrange40 = Color(0xFFF5A03C)
    val ColorTokenRed40 = Color(0xFFE5524A)
    val ColorBrandLime20 = Color(0xFFD6F07A)
    val ColorBrandGrey00 = Color(0xFFFFFFFF)
    val ColorFeedbackSuccess = Color(0xFF2E9E5B)
    val ColorElevationScrimD = Color(0x99000000)
}

/** The text style of the thermometer's min and max labels. */
object OlxTextStyles {
    val LabelLargeMedium = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
}

/** The range track: low to high, in the thermometer's three bar colours. */
val state_track: Brush = Brush.horizontalGradient(
    listOf(OlxColors.ColorTokenBlue60, OlxColors.ColorTokenOrange40, OlxColors.ColorTokenRed40)
)

/** The track behind a range that is not shown (fading out). */
val disable_tack_background: Brush = SolidColor(Color(0xFFE0E0E0))

package zaptheme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The Zap brand palette: brand tones and the support tones used behind badges. */
class ZapColors(val brand: Tones, val support: Tones) {
    class Tones(val light: Color, val medium: Color, val dark: Color)
}

private val zapPalette = ZapColors(
    brand = ZapColors.Tones(light = Color(0xFFE3ECFA), medium = Color(0xFF4A7BD0), dark = Color(0xFF1F4E8C)),
    support = ZapColors.Tones(light = Color(0xFFF2F2F2), medium = Color(0xFFBDBDBD), dark = Color(0xFF616161)),
)

@Composable
fun zapColors(): ZapColors = zapPalette

package br.com.jalrelix.imoveis.onboardinglib.ui.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * Palette for onboarding screens, built once when the class loads and shared by every caller.
 */
object OnboardingColors {
    // Arguments are positional. Swapping two of the values still compiles but changes the
    // palette. White fills two slots.
    val colors = Colors(
        Color(0xFF6E0AD6), Color(0xFF3E007D), Color(0xFFFF5E00), Color(0x72FF5E00), Color(0xFFF5F5F5),
        Color.White, Color(0xFFA50000), Color(0xFFF5ECFE), Color(0xFF474747), Color(0xFFD6D6D6),
        Color(0xFF707070), Color.White, true
    )
}

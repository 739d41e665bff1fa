package app.foundation

import androidx.compose.ui.graphics.Color

/** Content colours on a neutral background: primary for main text, secondary for muted text. */
class ContentColors(val primary: Color, val secondary: Color)

/** Greys of a colour scheme, from the page background to the strongest text. */
class NeutralColors(
    val background: Color,
    val surface: Color,
    val light: Color,
    val border: Color,
    val medium: Color,
    val secondary: Color,
    val strong: Color,
    val disabled: Color,
    val disabledContent: Color
) {
    val main: Color get() = surface
    val lighter: Color get() = background
    val lightest: Color get() = background
    val subtle: Color get() = light
    val badgeBackground: Color get() = light
    val divider: Color get() = border
    val shade100: Color get() = light
    val dark: Color get() = secondary
    val darker: Color get() = strong
    val text: Color get() = secondary
    val textStrong: Color get() = strong
    val highlight: Color get() = strong
    val content: ContentColors get() = ContentColors(strong, secondary)
    /** Names unnamed/ComposeScreens reads: the white surface, the strongest (text) grey, the pale grey. */
    val neutralWhite: Color get() = surface
    val neutralPureZero: Color get() = strong
    val neutralSkyMedium: Color get() = light

    companion object {
        val light = NeutralColors(
            background = Color(0xFFF5F5F5), surface = Color(0xFFFFFFFF), light = Color(0xFFEEEEEE),
            border = Color(0xFFD6D6D6), medium = Color(0xFF757575), secondary = Color(0xFF555555),
            strong = Color(0xFF1F1F1F), disabled = Color(0xFFE0E0E0), disabledContent = Color(0xFF9E9E9E)
        )
        val dark = NeutralColors(
            background = Color(0xFF121212), surface = Color(0xFF1E1E1E), light = Color(0xFF2C2C2C),
            border = Color(0xFF474747), medium = Color(0xFF9E9E9E), secondary = Color(0xFFBDBDBD),
            strong = Color(0xFFF2F2F2), disabled = Color(0xFF333333), disabledContent = Color(0xFF757575)
        )
    }
}

/** One feedback tone (error, warning, success, info): its strong colour, a soft background and text. */
class FeedbackTone(val main: Color, val background: Color, val text: Color) {
    val primary: Color get() = main
    val icon: Color get() = main
    val secondary: Color get() = background
}

/** Feedback tones of a colour scheme. */
class FeedbackColors(val error: FeedbackTone, val warning: FeedbackTone, val success: FeedbackTone, val info: FeedbackTone) {
    companion object {
        val light = FeedbackColors(
            error = FeedbackTone(Color(0xFFC62828), Color(0xFFFDECEA), Color(0xFF7F1D1D)),
            warning = FeedbackTone(Color(0xFFB26A00), Color(0xFFFFF4E0), Color(0xFF6B4000)),
            success = FeedbackTone(Color(0xFF2E7D32), Color(0xFFE8F5E9), Color(0xFF1B4D1F)),
            info = FeedbackTone(Color(0xFF1565C0), Color(0xFFE3F0FC), Color(0xFF0D3C73))
        )
        val dark = FeedbackColors(
            error = FeedbackTone(Color(0xFFEF9A9A), Color(0xFF4A1C1C), Color(0xFFFFDAD6)),
            warning = FeedbackTone(Color(0xFFFFCC80), Color(0xFF4A3300), Color(0xFFFFE8C2)),
            success = FeedbackTone(Color(0xFFA5D6A7), Color(0xFF1C3A1E), Color(0xFFD8F0D9)),
            info = FeedbackTone(Color(0xFF90CAF9), Color(0xFF12324F), Color(0xFFD6E9FB))
        )
    }
}

/** Container colours of cards and sheets with their border. */
class SurfaceColors(val container: Color, val border: Color)

/** Brand colours: the bar background and the accent drawn on it. */
class BrandColors(val background: Color, val accent: Color)

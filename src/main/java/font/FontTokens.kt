package font

import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight

/**
 * Size, weight and line-height tokens that the typography styles are built from.
 */
object FontTokens {
    object TextSize {
        val OverlineDefault = 10.sp
        val CaptionDefault = 12.sp
        val Small = 14.sp
        val Medium = 16.sp
        val Large = 18.sp
        val SubtitleLarge = 20.sp
        val TitleLarge = 24.sp
        val DisplayMedium = 28.sp
        val DisplayLarge = 32.sp
    }

    object FontWeight {
        val Light = ComposeFontWeight.Light
        val Regular = ComposeFontWeight.Normal
        val SemiBold = ComposeFontWeight.SemiBold
        val Bold = ComposeFontWeight.Bold
    }

    /** Relative to the font size, from the tightest (1) to the loosest (4). */
    object LineHeight {
        val LineHeight1 = 1.0.em
        val LineHeight2 = 1.15.em
        val LineHeight3 = 1.3.em
        val LineHeight4 = 1.5.em
    }
}

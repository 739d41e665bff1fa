/*
 * Builds one Material Typography whose styles all share a single Roboto family. Colours come from
 * AppColors where a style sets one.
 */
package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Kotlin form of AppTypography.java (in the tree, out of the build): eleven styles (sizes of SpacingTokens, in sp) in one font
 * family; body2 and overline keep Material's defaults.
 */
object AppTypography {
    /**
     * The family holds only the regular font, so every weight asked for below is matched against
     * that one file.
     */
    private val roboto = FontFamily(Font(app.resources2.Font.roboto_regular))

    /**
     * Styles with Color.Unspecified take their colour from the surrounding content. h4, subtitle1
     * and caption use AppColors.onPrimary, subtitle2 uses AppColors.error, and button uses white.
     * The AppColors values are read as Color's packed ULong bits.
     */
    val typography = Typography(
        h1 = style(Color.Unspecified, 32, FontWeight.Normal),
        h2 = style(Color.Unspecified, 24, FontWeight.Normal),
        h3 = style(Color.Unspecified, 20, FontWeight.Normal),
        h4 = style(Color(AppColors.onPrimary.toULong()), 18, FontWeight.Medium),
        h5 = style(Color.Unspecified, 16, FontWeight.Medium),
        h6 = style(Color.Unspecified, 14, FontWeight.Medium),
        subtitle1 = style(Color(AppColors.onPrimary.toULong()), 14, FontWeight.Normal),
        subtitle2 = style(Color(AppColors.error.toULong()), 12, FontWeight.Normal),
        body1 = style(Color.Unspecified, 16, FontWeight.Normal),
        button = style(Color.White, 14, FontWeight.Medium),
        caption = style(Color(AppColors.onPrimary.toULong()), 14, FontWeight.Normal)
    )

    /**
     * Sizes are plain Ints turned into sp; for example, h1's 32 becomes 32.sp.
     */
    private fun style(color: Color, size: Int, weight: FontWeight) =
        TextStyle(color = color, fontSize = size.sp, fontWeight = weight, fontFamily = roboto)
}

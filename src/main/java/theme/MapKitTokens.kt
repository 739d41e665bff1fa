package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import border.Border
import border.BorderWidth
import com.brimeria.designsystem.foundation.typography.Typography

/** Sizes of the map kit: spacings, the grouped pin, the location button and the user marker. */
class MapDimens(
    val spacingXSmall: Dp = 4.dp,
    val spacingSmall: Dp = 8.dp,
    val spacingMedium: Dp = 16.dp,
    val borderWidth: Dp = BorderWidth.Thin,
    val pinMinSize: Dp = 32.dp,
    val markerSize: Dp = 24.dp,
    val iconButtonSize: Dp = 40.dp,
)

val dimens = MapDimens()

/** One outline: its width and the radius of its corners. */
class ThemeBorder(val width: Dp, val cornerRadius: Dp)

val ThemeBorders.thin: ThemeBorder get() = ThemeBorder(BorderWidth.Thin, Border.radius)

val ThemeBorders.medium: ThemeBorder get() = ThemeBorder(2.dp, Border.radius)

/** A label text style. */
class LabelText(val style: TextStyle)

/** The weights of one label size. */
class LabelWeights(fontFamily: FontFamily, fontSize: TextUnit) {
    val regular = LabelText(TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Normal, fontSize = fontSize))
    val bold = LabelText(TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Bold, fontSize = fontSize))
}

/** The label sizes, in the typography's font. */
class LabelSizes(fontFamily: FontFamily) {
    val small = LabelWeights(fontFamily, 12.sp)
    val medium = LabelWeights(fontFamily, 14.sp)
}

val Typography.label: LabelSizes get() = LabelSizes(fontFamily)

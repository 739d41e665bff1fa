package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Spacing scale of the zap view lists. */
object Dimens {
    val spacingXs = 4.dp
    val spacingS = 8.dp
    val spacingM = 12.dp
    val spacingL = 16.dp
}

/** Font sizes of the zap view lists. */
object TextSizes {
    val large = 18.sp
}

/** Text styles of the zap view lists. */
object AppTypography {
    class Styles(val body: TextStyle)

    val styles = Styles(body = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal))
}

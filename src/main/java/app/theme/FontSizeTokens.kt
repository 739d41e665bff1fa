package app.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text sizes of the account screens. */
object FontSizeTokens {
    val buttonFontSize: TextUnit = 14.sp
    val titleFontSize: TextUnit = 20.sp
}

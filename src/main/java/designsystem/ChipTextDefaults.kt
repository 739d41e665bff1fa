package designsystem

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the chips. */
object ChipTextDefaults {
    /** The counter's number: small and bold, to fit in its circle. */
    val labelStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Bold)
}

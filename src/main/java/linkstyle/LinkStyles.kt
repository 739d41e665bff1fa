package linkstyle

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/** Span styles for text links. */
object LinkStyles {
    /** A plain link: semibold, colour left to the text it is drawn in. */
    val Default = SpanStyle(fontWeight = FontWeight.SemiBold)
}

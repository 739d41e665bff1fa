package annotatedtext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle

/** Appends what [block] adds to the builder under [style]. */
inline fun <R : Any> AnnotatedString.Builder.AppendStyled(
    style: SpanStyle,
    block: AnnotatedString.Builder.() -> R
): R = withStyle(style, block)

package textmask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a CPF's digits as 000.000.000-00: [groups] groups of three digits split by dots, then a
 * dash before the rest. The field keeps the bare digits.
 */
class NumericVisualTransformation(private val groups: Int) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText = maskText(text) { digits ->
        buildString {
            digits.forEachIndexed { index, c ->
                if (index > 0 && index < groups * 3 && index % 3 == 0) append('.')
                if (index == groups * 3) append('-')
                append(c)
            }
        }
    }
}

/**
 * Applies [format], which may only insert separators between the characters of the text, and maps
 * cursor offsets between the plain and the shown text.
 */
fun maskText(text: AnnotatedString, format: (String) -> String): TransformedText {
    val plain = text.text
    val shown = format(plain)
    // toShown[i] is where plain[i] sits in shown; toPlain[k] counts plain characters before k.
    val toShown = IntArray(plain.length + 1)
    val toPlain = IntArray(shown.length + 1)
    var k = 0
    for (i in plain.indices) {
        while (k < shown.length && shown[k] != plain[i]) toPlain[++k] = i
        toShown[i] = k
        k++
        if (k <= shown.length) toPlain[k] = i + 1
    }
    toShown[plain.length] = shown.length
    while (k < shown.length) toPlain[++k] = plain.length
    return TransformedText(AnnotatedString(shown), object : OffsetMapping {
        override fun originalToTransformed(offset: Int) = toShown[offset.coerceIn(0, plain.length)]
        override fun transformedToOriginal(offset: Int) = toPlain[offset.coerceIn(0, shown.length)]
    })
}

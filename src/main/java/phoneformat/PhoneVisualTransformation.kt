package phoneformat

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import textmask.maskText

/**
 * Shows a phone's digits as (11) 98765-4321, or (11) 3234-5678 for ten digits, once at least
 * [minDigits] are typed; fewer are shown as typed. The field keeps the bare digits.
 */
class PhoneVisualTransformation(private val minDigits: Int) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText = maskText(text) { digits ->
        if (digits.length < minDigits) return@maskText digits
        // The dash goes four digits before the end of an 11-digit number, else after the
        // fourth local digit.
        val dash = if (digits.length >= 11) 7 else 6
        buildString {
            digits.forEachIndexed { index, c ->
                when (index) {
                    0 -> append('(')
                    2 -> append(") ")
                    dash -> append('-')
                }
                append(c)
            }
        }
    }
}

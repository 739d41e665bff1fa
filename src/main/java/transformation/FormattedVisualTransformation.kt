package transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the typed digits through [formatter] (the stored text stays raw) with the cursor kept at
 * the end; a failing formatter is reported to [onError] and the raw text is shown.
 */
class FormattedVisualTransformation(
    private val formatter: (String) -> String,
    private val onError: (Throwable) -> Unit
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val formatted = try {
            formatter(text.text)
        } catch (e: Exception) {
            onError(e)
            return TransformedText(text, OffsetMapping.Identity)
        }
        return TransformedText(AnnotatedString(formatted), object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = formatted.length
            override fun transformedToOriginal(offset: Int): Int = text.length
        })
    }
}

/*
 * Appends a tracked, styled link to an AnnotatedString. The LinkScope is filled by the caller's
 * content lambda, which must set a non-blank url. The text is then wrapped in a string annotation
 * tagged with the scope's tag and a SpanStyle taken from the factory.
 */
package ui.lead

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import app.compose.factory.ComposableFactory
import com.brimeria.lead.model.LeadType
import link.LinkScope

@Composable
fun wrapWithTracking(
    builder: AnnotatedString.Builder,
    style: ComposableFactory,
    content: @Composable LinkScope.() -> Unit
) {
    val scope = LinkScope()
    scope.content()

    // The check runs after content has executed, so an empty or whitespace url fails here with
    // IllegalStateException.
    if (scope.url == null || scope.url?.isBlank() == true) {
        throw IllegalStateException("Url need to be defined")
    }

    val currentStyle = style.create(currentComposer, 0)

    val annotationIndex = builder.pushStringAnnotation(
        tag = scope.tag,
        annotation = scope.url ?: ""
    )
    builder.pushStyle(
        SpanStyle(
            color = currentStyle.colors.specification,
            textDecoration = if (scope.underline) TextDecoration.Underline else null
        )
    ).also {
        try {
            builder.append(
                text = scope.text
            )
        } finally {
            // Popping to the annotation's index closes both the annotation and the style pushed
            // after it, even if append throws.
            builder.pop(annotationIndex)
        }
    }
}

/**
 * Exhaustive mapping of lead types to tracking names. EMAIL and WHATSAPP are renamed, and the rest
 * keep their own names.
 */
internal fun LeadType.toContactTypeName() = when (this) {
    LeadType.EMAIL -> "CONTACT_FORM"
    LeadType.WHATSAPP -> "CLICK_WHATSAPP"
    LeadType.PHONE_VIEW -> "PHONE_VIEW"
    LeadType.CLICK_WHATSAPP_DEV_ENTP -> "CLICK_WHATSAPP_DEV_ENTP"
    LeadType.CONTACT_FORM_DEV_ENTP -> "CONTACT_FORM_DEV_ENTP"
    LeadType.VISIT_REQUEST_DEV_UNI -> "VISIT_REQUEST_DEV_UNI"
}

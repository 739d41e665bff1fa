/*
 * Carries a validator, a visual transformation and keyboard options for configuring an outlined
 * text field.
 */
package app.listing

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.VisualTransformation
import app.validation.Validator

/**
 * Despite its name, validationError holds a Validator.
 */
data class OutlineTextFieldParams(
    val validationError: Validator,
    val visualTransformation: VisualTransformation,
    val keyboardOptions: KeyboardOptions,
)

package validatorfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.VisualTransformation
import app.validation.Validator

/** What a validated field is set up with: its validators, how its text shows and its keyboard. */
data class ValidatorFieldParams(
    val validators: List<Validator>,
    val visualTransformation: VisualTransformation,
    val keyboardOptions: KeyboardOptions,
)

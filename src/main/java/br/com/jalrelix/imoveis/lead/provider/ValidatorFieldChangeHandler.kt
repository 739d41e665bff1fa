/*
 * On each edit, reports the new text once per configured validator together with that validator's
 * result, then stores the full TextFieldValue in the shared state.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import validators.ValidatorsConfig

internal class ValidatorFieldChangeHandler(
    private val validatorsConfig: ValidatorsConfig,
    private val onTextChanged: (text: String, isValid: Boolean) -> Unit,
    private val textValue: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(value: TextFieldValue) {
        // With two validators onTextChanged runs twice, once per result; with none it never runs,
        // though the state below is still updated.
        validatorsConfig.validators.forEach { validator ->
            onTextChanged(value.annotatedString.text, validator.validate(value.annotatedString.text))
        }
        // Written after the callbacks, so code inside onTextChanged still reads the previous value
        // from textValue.
        textValue.value = value
    }
}

/*
 * Gathers what a validated text field needs: its text, its validators and whether to run them, a
 * validity that may be null, input and keyboard behavior, a length limit and a focus callback.
 */
package app.validation

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.VisualTransformation

/**
 * singleLine, label and keyboardActions have defaults, so callers must supply the other nine
 * properties.
 */
data class ValidatedFieldConfig(
    val modifier: Modifier,
    val validators: List<Validator>,
    val text: String,
    val shouldValidate: Boolean,
    val isFieldValid:Boolean?,
    val singleLine: Boolean = false,
    val label: String? = null,
    val visualTransformation: VisualTransformation,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions =  KeyboardActions.Default,
    val maxLength: Int,
    val onFocusEvent: (FocusState) -> Unit) {
    /**
     * Prints under the label ValidatorConfig, listing all twelve properties in declaration order.
     */
    override fun toString(): String =
        "ValidatorConfig(modifier=$modifier, validators=$validators, text=$text, shouldValidate=$shouldValidate" +
                ", isFieldValid=$isFieldValid, singleLine=$singleLine, label=$label, visualTransformation=$visualTransformation" +
                ", keyboardOptions=$keyboardOptions, keyboardActions=$keyboardActions, maxLength=$maxLength, onFocusEvent=$onFocusEvent)"
}

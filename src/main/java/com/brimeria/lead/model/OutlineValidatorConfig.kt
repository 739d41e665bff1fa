/*
 * Bundles the settings for a validated outlined text field: text, label, error message, length
 * cap, validation flags and callbacks, with defaults for modifier, IME action (Next) and both
 * callbacks.
 */
package com.brimeria.lead.model

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction

data class OutlineValidatorConfig(
    val modifier: Modifier = Modifier,
    val validatorType: ValidatorType,
    val text: String,
    val label: String,
    val messageError: String,
    val maxLength: Int,
    val shouldValidate: Boolean,
    val isFieldValid: Boolean?,
    val imeAction: ImeAction = ImeAction.Next,
    val onFocusEvent: (Boolean) -> Unit = {},
    val errorListener: () -> Unit = {}
)

/*
 * Renders the provider's name field from values captured at construction: shouldValidate becomes
 * the field's required flag, and the nullable validity is passed unchanged. Text and validity
 * updates go back out only through the two captured callbacks.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.Composable
import provider.LeadComposableResourceProvider

internal class NameFieldComposableLambda(
    private val composableResourceProvider: LeadComposableResourceProvider,
    private val name: String,
    private val shouldValidate: Boolean,
    private val isNameValid: Boolean?,
    private val onNameTextChanged: (String, Boolean) -> Unit,
    private val onNameValidChanged: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
        composableResourceProvider.NameField(
            name = name,
            required = shouldValidate,
            isValid = isNameValid,
            onTextChanged = onNameTextChanged,
            onValidChanged = onNameValidChanged,
        )
    }
}

/*
 * Renders the provider's email field from values captured at construction: shouldValidate becomes
 * the field's required flag, and the nullable validity is passed unchanged. Text and validity
 * updates go back out only through the two captured callbacks.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.Composable
import provider.LeadComposableResourceProvider

internal class LeadContentEmailFieldLambda(
    private val composableResourceProvider: LeadComposableResourceProvider,
    private val email: String,
    private val shouldValidate: Boolean,
    private val isEmailValid: Boolean?,
    private val onEmailTextChanged: (String, Boolean) -> Unit,
    private val onEmailValidChanged: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
        composableResourceProvider.EmailField(
            email = email,
            required = shouldValidate,
            isValid = isEmailValid,
            onTextChanged = onEmailTextChanged,
            onValidChanged = onEmailValidChanged,
        )
    }
}

/*
 * Holds an email value, its validity flag and two callbacks as fields, so a later call to invoke
 * can render the provider's email field from them; shouldValidate is passed on as the field's
 * required flag.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.Composable
import provider.LeadComposableResourceProvider

internal class EmailFieldComposableLambda(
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

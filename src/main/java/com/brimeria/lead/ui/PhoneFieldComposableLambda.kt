/*
 * Renders the provider's phone field from the phone number, the required flag and the nullable
 * validity captured at construction. shouldValidate becomes required, and the two captured
 * callbacks carry text changes with focus, and validity changes, back to the caller.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.Composable
import provider.LeadComposableResourceProvider

internal class PhoneFieldComposableLambda(
    private val composableResourceProvider: LeadComposableResourceProvider,
    private val phoneNumber: String,
    private val shouldValidate: Boolean,
    private val isPhoneNumberValid: Boolean?,
    private val onPhoneNumberTextChanged: (String, Boolean) -> Unit,
    private val onPhoneNumberValidChanged: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
        composableResourceProvider.PhoneField(
            phoneNumber = phoneNumber,
            required = shouldValidate,
            isValid = isPhoneNumberValid,
            onTextChanged = onPhoneNumberTextChanged,
            onValidChanged = onPhoneNumberValidChanged,
        )
    }
}

/*
 * Captures every input of the lead form at construction (the field values, the validity flags, the
 * resource provider and eight callbacks) and passes them into LeadContent when invoked as a
 * composable. The object keeps no state of its own, and each invoke reads the same captured
 * values, so new form values need a new instance.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import provider.LeadComposableResourceProvider

internal class LeadContentComposableLambda(
    private val modifier: Modifier,
    private val name: String,
    private val email: String,
    private val phoneNumber: String,
    private val message: String,
    private val shouldHideMessageField: Boolean,
    private val isNameValid: Boolean?,
    private val isEmailValid: Boolean?,
    private val isPhoneNumberValid: Boolean?,
    private val shouldValidate: Boolean,
    private val composableResourceProvider: LeadComposableResourceProvider,
    private val onNameTextChanged: (String, Boolean) -> Unit,
    private val onNameValidChanged: (Boolean) -> Unit,
    private val onEmailTextChanged: (String, Boolean) -> Unit,
    private val onEmailValidChanged: (Boolean) -> Unit,
    private val onPhoneNumberTextChanged: (String, Boolean) -> Unit,
    private val onPhoneNumberValidChanged: (Boolean) -> Unit,
    private val onMessageTextChanged: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Arguments map one to one by name to LeadContent, so a parameter added there must also be
        // added here and to the constructor.
        LeadContent(
            modifier = modifier,
            name = name,
            email = email,
            phoneNumber = phoneNumber,
            message = message,
            shouldHideMessageField = shouldHideMessageField,
            isNameValid = isNameValid,
            isEmailValid = isEmailValid,
            isPhoneNumberValid = isPhoneNumberValid,
            shouldValidate = shouldValidate,
            composableResourceProvider = composableResourceProvider,
            onNameTextChanged = onNameTextChanged,
            onNameValidChanged = onNameValidChanged,
            onEmailTextChanged = onEmailTextChanged,
            onEmailValidChanged = onEmailValidChanged,
            onPhoneNumberTextChanged = onPhoneNumberTextChanged,
            onPhoneNumberValidChanged = onPhoneNumberValidChanged,
            onMessageTextChanged = onMessageTextChanged,
        )
    }
}

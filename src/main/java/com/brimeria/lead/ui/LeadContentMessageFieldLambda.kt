/*
 * Renders the message field only when hiding is not requested, and reads from shared mutable state
 * whether the field's description is shown.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import provider.LeadComposableResourceProvider

internal class LeadContentMessageFieldLambda(
    private val shouldHideMessageField: Boolean,
    private val composableResourceProvider: LeadComposableResourceProvider,
    private val message: String,
    private val onMessageTextChanged: (String) -> Unit,
    private val shouldShowMessageFieldState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        if (!shouldHideMessageField) {
            MessageField(
                showDescription = shouldShowMessageFieldState.value,
                composableResourceProvider = composableResourceProvider,
                initialText = message,
                onMessageTextChanged = onMessageTextChanged,
            )
        }
    }
}

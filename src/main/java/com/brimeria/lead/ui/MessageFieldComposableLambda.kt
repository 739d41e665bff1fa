/*
 * Renders the message field from a show flag fixed at construction, unlike the state-backed
 * variant, so the description flag stays the same for the lifetime of this object.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.Composable
import provider.LeadComposableResourceProvider

internal class MessageFieldComposableLambda(
    private val shouldShowMessageField: Boolean,
    private val composableResourceProvider: LeadComposableResourceProvider,
    private val message: String,
    private val onMessageTextChanged: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        MessageField(
            showDescription = shouldShowMessageField,
            composableResourceProvider = composableResourceProvider,
            initialText = message,
            onMessageTextChanged = onMessageTextChanged,
        )
    }
}

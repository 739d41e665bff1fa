/*
 * Renders the message link with a show flag fixed at construction and uses the given toggle as its
 * click action; the flag does not follow later state changes.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.Composable
import provider.LeadComposableResourceProvider

internal class MessageLinkComposableLambda(
    private val shouldShowMessageField: Boolean,
    private val composableResourceProvider: LeadComposableResourceProvider,
    private val toggleMessageVisibility: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        MessageLink(
            showClickableName = shouldShowMessageField,
            composableResourceProvider = composableResourceProvider,
            linkContent = toggleMessageVisibility,
        )
    }
}

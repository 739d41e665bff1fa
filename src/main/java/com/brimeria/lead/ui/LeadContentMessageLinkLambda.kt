/*
 * Renders the link that toggles the message field, unless the field is hidden. The link gets the
 * toggle callback and reads the shared visibility state that the toggle flips.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import provider.LeadComposableResourceProvider

internal class LeadContentMessageLinkLambda(
    private val shouldHideMessageField: Boolean,
    private val composableResourceProvider: LeadComposableResourceProvider,
    private val toggleMessageVisibility: () -> Unit,
    private val shouldShowMessageFieldState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // When the field is hidden, nothing is emitted.
        if (!shouldHideMessageField) {
            MessageLink(
                showClickableName = shouldShowMessageFieldState.value,
                composableResourceProvider = composableResourceProvider,
                linkContent = toggleMessageVisibility,
            )
        }
    }
}

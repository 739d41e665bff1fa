/*
 * Wraps a call to LeadBottomButton in an object of composable function type, so its modifier,
 * loading flag, resource provider and send callback are fixed at construction and drawn when
 * invoked.
 */
package com.brimeria.lead.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import resources.LeadComposableResourceProvider

private class LeadBottomButtonContent(
    private val modifier: Modifier,
    private val isLoading: Boolean,
    private val composableResourceProvider: LeadComposableResourceProvider,
    private val onSendButtonClicked: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every captured value is forwarded unchanged under the same parameter name.
        LeadBottomButton(
            modifier = modifier,
            isLoading = isLoading,
            composableResourceProvider = composableResourceProvider,
            onSendButtonClicked = onSendButtonClicked,
        )
    }
}

/*
 * Captures a modifier, a label, a ButtonState and a click handler for a primary button. Each
 * invocation forwards all four to the provider's GetButtonPrimary, so this instance always shows
 * the state it was built with.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import state.ButtonState

internal class GetButtonPrimaryContentLambda(
    private val resourceProvider: LDPComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val text: String,
    private val state: ButtonState,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        resourceProvider.GetButtonPrimary(modifier, text, state, onClick)
    }

}

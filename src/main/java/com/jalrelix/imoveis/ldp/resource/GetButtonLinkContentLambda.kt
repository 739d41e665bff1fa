/*
 * Captures a modifier, a label and a click handler for a link-style button, and draws them through
 * the provider's GetButtonLink each time the function object is invoked.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class GetButtonLinkContentLambda(
    private val resourceProvider: LDPComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val text: String,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        resourceProvider.GetButtonLink(modifier, text, onClick)
    }

}

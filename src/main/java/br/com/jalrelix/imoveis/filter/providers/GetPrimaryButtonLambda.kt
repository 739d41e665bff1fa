/*
 * Forwards primary-button arguments to the provider's GetPrimaryButton at composition time. Unlike
 * the outlined-button wrapper, loading and enabled travel separately as hasLoading and isEnabled,
 * so a loading button may still be passed as enabled.
 */
package br.com.jalrelix.imoveis.filter.providers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class GetPrimaryButtonLambda(
    private val provider: FilterComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val text: String,
    private val isLoading: Boolean,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(): Unit =
        provider.GetPrimaryButton(
            modifier = modifier,
            text = text,
            hasLoading = isLoading,
            isEnabled = enabled,
            onClick = onClick
        )
}

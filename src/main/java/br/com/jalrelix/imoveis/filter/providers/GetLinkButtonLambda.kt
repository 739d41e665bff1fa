/*
 * Holds a modifier, text, loading flag and click callback, and hands them to the provider's
 * GetLinkButton when invoked during composition; onClick is passed through without wrapping.
 */
package br.com.jalrelix.imoveis.filter.providers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class GetLinkButtonLambda(
    private val provider: FilterComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val text: String,
    private val isLoading: Boolean,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(): Unit =
        provider.GetLinkButton(
            modifier = modifier,
            text = text,
            isEnable = isLoading,
            onClick = onClick
        )
}

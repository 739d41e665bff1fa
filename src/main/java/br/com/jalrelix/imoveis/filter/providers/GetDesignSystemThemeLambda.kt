/*
 * Defers theming: invoking this composable wrapper asks the provider's GetDesignSystemTheme to
 * wrap the captured content.
 */
package br.com.jalrelix.imoveis.filter.providers

import androidx.compose.runtime.Composable

@Suppress("UNUSED_PARAMETER")
private class GetDesignSystemThemeLambda(
    private val provider: FilterComposableResourceProviderImpl,
    private val content: @Composable () -> Unit
) {

    @Composable
    operator fun invoke(): Unit =
        provider.GetDesignSystemTheme(content = content)
}

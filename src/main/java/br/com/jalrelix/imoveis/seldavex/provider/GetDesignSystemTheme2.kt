package br.com.jalrelix.imoveis.seldavex.provider

import androidx.compose.runtime.Composable

class GetDesignSystemTheme2(
    private val provider: SeldaVexComposableResourceProviderImpl,
    private val content: @Composable () -> Unit
) {
    /**
     * Delegates content to provider.GetDesignSystemTheme instead of rendering it directly.
     */
    @Composable
    operator fun invoke() {
        provider.GetDesignSystemTheme(content)
    }
}

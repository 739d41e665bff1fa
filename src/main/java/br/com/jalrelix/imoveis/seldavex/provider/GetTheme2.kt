package br.com.jalrelix.imoveis.seldavex.provider

import androidx.compose.runtime.Composable

class GetTheme2(
    private val provider: SeldaVexComposableResourceProviderImpl,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Theme handling is left entirely to provider.GetTheme.
        provider.GetTheme(content)
    }
}

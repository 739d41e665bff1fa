package br.com.jalrelix.imoveis.seldavex.provider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Captures the modifier and logo URL and forwards them to provider.GetAccountImage.
 */
class GetAccountImage1(
    private val provider: SeldaVexComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val logoUrl: String
) {
    @Composable
    operator fun invoke() {
        provider.GetAccountImage(modifier, logoUrl)
    }
}

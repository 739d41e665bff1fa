/*
 * Invoking this composable passes the stored content to the provider's design system theme call
 * rather than running it directly.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import androidx.compose.runtime.Composable
import resourceprovider.ResourceProvider

class GetDesignSystemTheme2(
    private val provider: ResourceProvider,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        provider.GetDesignSystemTheme(content)
    }
}

/*
 * Invoking this composable hands the stored content to the provider's theme call instead of
 * running it directly.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import androidx.compose.runtime.Composable
import resourceprovider.ResourceProvider

class GetTheme2(
    private val provider: ResourceProvider,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        provider.GetTheme(content)
    }
}

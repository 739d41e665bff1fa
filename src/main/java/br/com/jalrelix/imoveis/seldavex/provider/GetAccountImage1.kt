/*
 * Captures a provider, a modifier and a logo URL so that invoking the object inside composition
 * draws the provider's account image with them.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import resourceprovider.ResourceProvider

class GetAccountImage1(
    private val provider: ResourceProvider,
    private val modifier: Modifier,
    private val logoUrl: String
) {
    @Composable
    operator fun invoke() {
        provider.GetAccountImage(modifier, logoUrl)
    }
}

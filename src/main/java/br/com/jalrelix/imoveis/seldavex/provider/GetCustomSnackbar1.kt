/*
 * Holds a message and an icon resource id, and when invoked inside composition hands both to the
 * provider's custom snackbar.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import androidx.compose.runtime.Composable
import resourceprovider.ResourceProvider

class GetCustomSnackbar1(
    private val provider: ResourceProvider,
    private val message: String,
    private val iconResId: Int
) {
    @Composable
    operator fun invoke() {
        provider.GetCustomSnackbar(message, iconResId)
    }
}

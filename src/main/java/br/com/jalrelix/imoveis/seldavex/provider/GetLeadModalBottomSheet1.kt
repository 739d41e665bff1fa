/*
 * Acts as a click handler that opens the login screen from the given context through
 * DeepLinkNavigator's openLogin extension.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import android.content.Context
import app.links.DeepLinkNavigator

class GetLeadModalBottomSheet1(
    private val provider: SeldaVexComposableResourceProviderImpl,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        provider.viewModel.navigationProvider.let {
            with(DeepLinkNavigator) { context.openLogin() }
        }
    }
}

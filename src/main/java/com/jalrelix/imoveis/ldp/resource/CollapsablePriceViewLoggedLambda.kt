/*
 * Reports login state by asking the provider's account manager on every call, so the answer
 * follows the current session.
 */
package com.jalrelix.imoveis.ldp.resource

internal class CollapsablePriceViewLoggedLambda(
    private val resourceProvider: LDPComposableResourceProviderImpl,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return resourceProvider.viewModel.accountProvider.accountManager.isLogged()
    }

}

/*
 * Holds one stamp text and draws it through the provider's GetCardStamp whenever this composable
 * function object is invoked.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable

internal class GetCardStampContentLambda(
    private val resourceProvider: LDPComposableResourceProviderImpl,
    private val stamp: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        resourceProvider.GetCardStamp(stamp)
    }

}

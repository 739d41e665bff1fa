/*
 * Binds a listing id and its inner content into a composable function object, and each invocation
 * renders them through the provider's CollapsablePriceView, with the content passed on unchanged.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable

internal class CollapsablePriceViewContentLambda(
    private val resourceProvider: LDPComposableResourceProviderImpl,
    private val listingId: String,
    private val contentData: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        resourceProvider.CollapsablePriceView(listingId, contentData)
    }
}

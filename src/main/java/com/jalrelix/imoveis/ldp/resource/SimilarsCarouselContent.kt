/*
 * Binds an origin listing id to the provider's similars carousel, giving a composable lambda that
 * renders it.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable

internal class SimilarsCarouselContent(
    private val resources: LDPComposableResourceProviderImpl,
    private val originListingId: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = resources.GetSimilarsCarouselView(originListingId)
}

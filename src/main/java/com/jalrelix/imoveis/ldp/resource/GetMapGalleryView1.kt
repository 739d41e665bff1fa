/*
 * Wraps the provider's map gallery for one listing as a no-argument composable lambda, binding the
 * listing at construction.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable
import com.brimeria.ldp.entity.listing.LDPListing

class GetMapGalleryView1(
    private val provider: LDPComposableResourceProviderImpl,
    private val listing: LDPListing
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        provider.GetMapGalleryView(listing)
    }
}

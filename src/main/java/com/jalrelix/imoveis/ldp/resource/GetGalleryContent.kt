/*
 * Wraps the provider's GetGallery as a composable lambda, capturing the listing, favorite flag and
 * both click handlers at construction so each instance always renders with those same values.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable
import com.brimeria.ldp.entity.listing.LDPListing

internal class GetGalleryContent(
    private val provider: LDPComposableResourceProviderImpl,
    private val listing: LDPListing,
    private val isFavorite: Boolean,
    private val favoriteClick: () -> Unit,
    private val shareClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        provider.GetGallery(listing, isFavorite, favoriteClick, shareClick)
    }
}

/*
 * Records an analytics event each time the hero gallery is swiped, reporting the index received
 * along with the listing id and the total image count.
 */
package com.jalrelix.imoveis.ldp.resource

import com.brimeria.ldp.entity.listing.LDPListing
import com.jalrelix.imoveis.ldp.entity.GalleryAction
import com.jalrelix.imoveis.ldp.entity.LDPGallerySubject
import com.jalrelix.imoveis.ldp.entity.LDPScreen
import analytics.pageCategory

internal class GetGallerySwipeHandler(
    private val provider: LDPComposableResourceProviderImpl,
    private val listing: LDPListing,
    private val images: List<String>,
    private val galleryListing: LDPListing,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The event mixes two listings: the id is taken from listing, while the page category is
        // taken from galleryListing.
        provider.viewModel.trackGalleryAction(
            index,
            listing.id,
            images.size,
            GalleryAction.SWIPE,
            LDPGallerySubject.NONE,
            LDPScreen.HERO_GALLERY,
            galleryListing.pageCategory(),
        )
    }
}

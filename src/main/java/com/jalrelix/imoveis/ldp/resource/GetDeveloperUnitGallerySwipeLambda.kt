/*
 * Reports a swipe in the developer unit photo gallery. Each call sends the new index, together
 * with the listing id and the image count, to the view model's gallery tracking.
 */
package com.jalrelix.imoveis.ldp.resource

import com.brimeria.ldp.entity.listing.LDPListing
import com.jalrelix.imoveis.ldp.entity.GalleryAction
import com.jalrelix.imoveis.ldp.entity.LDPGallerySubject
import com.jalrelix.imoveis.ldp.entity.LDPScreen
import analytics.pageCategory

internal class GetDeveloperUnitGallerySwipeLambda(
    private val resourceProvider: LDPComposableResourceProviderImpl,
    private val listing: LDPListing,
    private val images: List<String>,
) : (Int) -> Unit {
    /**
     * The count is read from the captured list at call time. For example, with three images and a
     * swipe to index 2, the event carries 2 and 3, plus SWIPE, PHOTO, UNIT_GALLERY and the
     * listing's page category.
     */
    override fun invoke(index: Int) {
        resourceProvider.viewModel.trackGalleryAction(
            index,
            listing.id,
            images.size,
            GalleryAction.SWIPE,
            LDPGallerySubject.PHOTO,
            LDPScreen.UNIT_GALLERY,
            listing.pageCategory()
        )
    }

}

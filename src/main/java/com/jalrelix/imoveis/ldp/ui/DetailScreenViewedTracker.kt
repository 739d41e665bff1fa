/*
 * Saves the listing id as viewed through the view model's interactor only when isViewed is false;
 * being suspend, it needs a coroutine.
 */
package com.jalrelix.imoveis.ldp.ui

import com.jalderex.core.domain.entity.listing.Listing

internal class DetailScreenViewedTracker(private val isViewed: Boolean, private val activity: ListingDetailPageActivity, private val listing: Listing) {
    public suspend fun invoke() {
        when (isViewed) {
            false -> activity.viewModel.saveViewedListingIdInteractor.execute(listing.id)
            else -> Unit
        }
    }
}

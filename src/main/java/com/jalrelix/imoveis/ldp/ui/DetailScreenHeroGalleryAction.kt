/*
 * Sends a ListingViewedEvent with the current listing's advertiser and listing ids to analytics;
 * when the view model holds no listing, nothing is tracked.
 */
package com.jalrelix.imoveis.ldp.ui

import com.jalderex.core.domain.entity.listing.Listing
import listingevents.ListingViewedEvent

internal class DetailScreenHeroGalleryAction(private val activity: ListingDetailPageActivity) : () -> Unit {
    public override fun invoke() {
        val vm: ListingDetailPageViewModel = activity.viewModel
        val listing: Listing? = vm.currentListing
        if (listing != null) vm.analytics.trackEvent(ListingViewedEvent(listing.advertiserId, listing.id))
    }
}

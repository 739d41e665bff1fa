/*
 * Shares the listing through the navigation provider as listing info; when the activity has no
 * business type, SALE is passed as the type argument.
 */
package com.jalrelix.imoveis.ldp.ui

import com.jalderex.core.domain.entity.listing.Listing
import app.gallery.model.ListingMapper2.toListingInfo

internal class DetailScreenShareAction(private val activity: ListingDetailPageActivity, private val listing: Listing) : () -> Unit {
    public override fun invoke() {
        activity.localLdpNavigationProvider.shareListing(activity, toListingInfo(listing, activity.businessType), activity.businessType ?: "SALE")
    }
}

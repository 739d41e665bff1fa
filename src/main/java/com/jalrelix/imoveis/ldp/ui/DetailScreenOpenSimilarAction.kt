/*
 * Opens the detail page of a tapped similar listing id through the Context deep link extension.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.Context
import com.jalderex.core.domain.entity.listing.Listing
import app.links.DeepLinkNavigator.openListingDetails
import app.gallery.model.isDevelopment

internal class DetailScreenOpenSimilarAction(private val context: Context, private val listing: Listing) : (String, Boolean) -> Unit {
    public override fun invoke(listingId: String, flag: Boolean) {
        // The development flag comes from the listing passed at construction, not from the one
        // being opened.
        context.openListingDetails(listingId, null, listing.isDevelopment, false, "listScreen")
    }
}

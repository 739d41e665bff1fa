package com.jalrelix.imoveis.ldp.ui

import android.content.Context
import com.jalderex.core.domain.entity.listing.Listing
import deeplink.openListing
import mappers.isDevelopment

internal class DetailScreenOpenSimilarAction(private val context: Context, private val listing: Listing) : (String, Boolean) -> Unit {
    public override fun invoke(listingId: String, flag: Boolean) {
        // The flag argument is ignored. Development status comes from the current listing, not the
        // opened one.
        openListing(context, listingId, listing.isDevelopment, false, "listScreen", 10)
    }
}

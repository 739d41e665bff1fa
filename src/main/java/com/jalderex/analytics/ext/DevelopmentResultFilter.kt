/*
 * Wraps ListingMapper2.isDevelopment as a (Listing) -> Boolean object that can be passed wherever
 * a listing predicate is expected.
 */
package com.jalderex.analytics.ext

import com.jalderex.core.domain.entity.listing.Listing
import app.gallery.model.ListingMapper2

/**
 * Keeps only listings that ListingMapper2.isDevelopment accepts.
 */
internal object DevelopmentResultFilter : (Listing) -> Boolean {
    /**
     * let passes the listing straight to the function reference.
     */
    override fun invoke(listing: Listing): Boolean {
        return listing.let(ListingMapper2::isDevelopment)
    }
}

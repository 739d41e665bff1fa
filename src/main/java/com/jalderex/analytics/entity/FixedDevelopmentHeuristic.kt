/*
 * Predicate that defers to ListingMapper2.isDevelopment, so this tag follows the mapper's
 * development rule.
 */
package com.jalderex.analytics.entity

import com.jalderex.core.domain.entity.listing.Listing
import app.gallery.model.ListingMapper2

internal object FixedDevelopmentHeuristic : (Listing) -> Boolean {
    override fun invoke(listing: Listing): Boolean {
        return ListingMapper2.isDevelopment(listing)
    }
}

package com.jalderex.analytics.entity

import com.jalderex.core.domain.entity.listing.Listing
import app.gallery.model.ListingMapper2

/**
 * Delegates to ListingMapper2 so this tag follows the mapper's fixed-top rule.
 */
internal object FixedTopHeuristic : (Listing) -> Boolean {
    override fun invoke(listing: Listing): Boolean {
        return ListingMapper2.isFixedTop(listing)
    }
}

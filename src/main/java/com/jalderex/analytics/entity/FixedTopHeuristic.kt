package com.jalderex.analytics.entity

import com.jalderex.core.domain.entity.listing.Listing
import listing.ListingMapper

/**
 * Delegates to ListingMapper so this tag follows the mapper's fixed-top rule.
 */
internal object FixedTopHeuristic : (Listing) -> Boolean {
    override fun invoke(listing: Listing): Boolean {
        return ListingMapper.isFixedTop(listing)
    }
}

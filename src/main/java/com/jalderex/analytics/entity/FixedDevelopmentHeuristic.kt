package com.jalderex.analytics.entity

import com.jalderex.core.domain.entity.listing.Listing
import listing.ListingMapper

/**
 * Uses the same isDevelopment check as DevelopmentResultFilter, so both agree.
 */
internal object FixedDevelopmentHeuristic : (Listing) -> Boolean {
    override fun invoke(listing: Listing): Boolean {
        return ListingMapper.isDevelopment(listing)
    }
}

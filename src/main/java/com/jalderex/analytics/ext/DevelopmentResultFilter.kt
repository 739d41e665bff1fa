package com.jalderex.analytics.ext

import com.jalderex.core.domain.entity.listing.Listing
import listing.ListingMapper

/**
 * Keeps only listings that ListingMapper.isDevelopment accepts.
 */
internal object DevelopmentResultFilter : (Listing) -> Boolean {
    override fun invoke(listing: Listing): Boolean {
        return listing.let(ListingMapper::isDevelopment)
    }
}

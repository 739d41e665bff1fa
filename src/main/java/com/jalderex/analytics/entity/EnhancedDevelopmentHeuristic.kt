/*
 * Predicate that is true only when the listing's enhancedDevelopment flag equals true; anything
 * else gives false.
 */
package com.jalderex.analytics.entity

import com.jalderex.core.domain.entity.listing.Listing

internal object EnhancedDevelopmentHeuristic : (Listing) -> Boolean {
    override fun invoke(listing: Listing): Boolean {
        return listing.enhancedDevelopment == true
    }
}

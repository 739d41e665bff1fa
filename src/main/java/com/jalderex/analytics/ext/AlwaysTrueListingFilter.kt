/*
 * Listing predicate that accepts every listing regardless of its contents.
 */
package com.jalderex.analytics.ext

import com.jalderex.core.domain.entity.listing.Listing

internal object AlwaysTrueListingFilter : (Listing) -> Boolean {
    override fun invoke(listing: Listing): Boolean {
        return true
    }
}

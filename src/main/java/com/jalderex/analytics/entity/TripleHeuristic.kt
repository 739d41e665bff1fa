/*
 * Predicate that is true when the first component of the listing's publicationType equals
 * PublicationType.TRIPLE's value; other components are ignored.
 */
package com.jalderex.analytics.entity

import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.madmetrics.events.proplus.listing.enums.PublicationType

internal object TripleHeuristic : (Listing) -> Boolean {
    override fun invoke(listing: Listing): Boolean {
        return listing.publicationType.first == PublicationType.TRIPLE.value
    }
}

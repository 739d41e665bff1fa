/*
 * Predicate that is true only when the listing's account tier equals Tier.PLATINUM's value.
 */
package com.jalderex.analytics.entity

import br.com.jalrelix.imoveis.commons.entity.Tier
import com.jalderex.core.domain.entity.listing.Listing

internal object PlatinumTierHeuristic : (Listing) -> Boolean {
    override fun invoke(listing: Listing): Boolean {
        return listing.account.tier == Tier.PLATINUM.value
    }
}

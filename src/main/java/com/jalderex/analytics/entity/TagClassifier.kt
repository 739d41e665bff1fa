/*
 * Maps each listing tag to a predicate object and reports which tags apply to a listing. A listing
 * can match several tags or none.
 */
package com.jalderex.analytics.entity

import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.madmetrics.model.consumers.ListingTag

object TagClassifier {

    /**
     * mapOf keeps insertion order, so the order of these entries is the order matchingTags
     * returns.
     */
    @JvmField
    val tagHeuristics: Map<ListingTag, (Listing) -> Boolean> = mapOf(
        ListingTag.LISTING_FIXED_TOP to FixedTopHeuristic,
        ListingTag.LISTING_FIXED_DEVELOPMENT to FixedDevelopmentHeuristic,
        ListingTag.LISTING_SUPER_PREMIUM to SuperPremiumHeuristic,
        ListingTag.LISTING_PREMIUM to PremiumHeuristic,
        ListingTag.LISTING_TRIPLE to TripleHeuristic,
        ListingTag.ADVERTISER_NO_TIER to NoTierHeuristic,
        ListingTag.ADVERTISER_GOLD to GoldTierHeuristic,
        ListingTag.ADVERTISER_DIAMOND to DiamondTierHeuristic,
        ListingTag.ADVERTISER_PLATINUM to PlatinumTierHeuristic,
        ListingTag.ENHANCED_DEVELOPMENT to EnhancedDevelopmentHeuristic
    )

    /** Returns the tags whose heuristic matches the listing, in declaration order. */
    @JvmStatic
    fun matchingTags(listing: Listing): ArrayList<ListingTag> {
        // Every predicate runs on each call. A GOLD-tier listing whose publication type is PREMIUM
        // yields LISTING_PREMIUM before ADVERTISER_GOLD, plus any other tags that match.
        return tagHeuristics
            .filter { it.value(listing) }
            .keys
            .toCollection(ArrayList())
    }
}

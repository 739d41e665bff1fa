package com.jalderex.madmetrics.model.consumers

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class ListingTag {
    LISTING_FIXED_TOP,
    LISTING_FIXED_DEVELOPMENT,
    LISTING_SUPER_PREMIUM,
    LISTING_PREMIUM,
    LISTING_TRIPLE,
    ADVERTISER_NO_TIER,
    ADVERTISER_GOLD,
    ADVERTISER_DIAMOND,
    ADVERTISER_PLATINUM,
    ENHANCED_DEVELOPMENT;

    val value: String get() = name
}

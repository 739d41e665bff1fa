package com.jalderex.madmetrics.events.proplus.listing.enums

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class PublicationType {
    TRIPLE,
    PREMIUM,
    SUPER_PREMIUM,
    PREMIERE_1,
    PREMIERE_2,
    PREMIERE_3;

    val value: String get() = name
}

/*
 * Lead subjects for MadMetrics; value returns each constant's name, so these enum names are the
 * tracked strings themselves, and renaming one changes what gets reported.
 */
package com.jalderex.madmetrics.model.consumers

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class LeadSubject {
    MAP,
    GALLERY,
    FULL_ADDRESS,
    FULL_ADDRESS_ON_MAP,
    POST_LEAD,
    ADVERTISER_INFO,
    BOTTOM_BAR,
    TRANSACTION_INPUT,
    RESULT_PAGE_LISTING_CARD,
    RESULT_PAGE_FIXED_TOP_LISTING_CARD,
    LISTING_DETAIL_PAGE_FIXED_TOP_LISTING_CARD,
    FAVORITES_PAGE_LISTING_CARD,
    SHOWCASE,
    DEDUPLICATION_MULTIPLE_LISTING_CARD,
    PUBLISHER_RP_LISTING_CARD,
    UNIT_APPOINTMENT_REQUEST,
    TOP_LEAD_ACTIONS,
    CHAT_NOW_CONTACT;

    val value: String get() = name
}

package com.jalderex.madmetrics.model.common

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class SourceType {
    CONDOMINIUM,
    RANKING,
    SHOWCASE,
    FIXED_TOP,
    RESULT_PAGE_FIXED_TOP_CARD,
    FAVORITE,
    LISTING_OLX_ENHANCED_DEVELOPMENT;

    val value: String get() = name
}

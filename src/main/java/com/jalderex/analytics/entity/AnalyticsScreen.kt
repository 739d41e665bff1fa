package com.jalderex.analytics.entity

/** Declaration order is read by toMadMetricsScreen, which maps by ordinal. */
enum class AnalyticsScreen {
    HERO_GALLERY,
    GRID_GALLERY,
    FULL_SCREEN_GALLERY,
    LISTING_CARD_GALLERY,
    DESCRIPTION,
    DEDUPLICATION_RANKING,
    MAP_CARD_GALLERY,
    LISTING_CARD,
    UNIT_GALLERY
}

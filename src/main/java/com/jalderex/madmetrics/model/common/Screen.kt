package com.jalderex.madmetrics.model.common

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class Screen {
    HERO_GALLERY,
    GRID_GALLERY,
    FULL_SCREEN_GALLERY,
    DESCRIPTION,
    UNIT_GALLERY,
    LISTING_CARD,
    LISTING_CARD_GALLERY,
    MAP_CARD_GALLERY,
    DEDUPLICATION_RANKING,
    MODAL_FORM,
    CARD,
    NOTIFICATION_CENTER;

    val value: String get() = name
}

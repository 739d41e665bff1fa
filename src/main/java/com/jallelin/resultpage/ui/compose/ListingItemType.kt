package com.jallelin.resultpage.ui.compose

/**
 * Content types of the result list's rows.
 */
enum class ListingItemType {
    CAMPAIGN_BANNER,
    HEADER,
    HIGHLIGHT_SECTION,
    FIXED_TOP_LISTING_SECTION,
    LISTING_ITEM,
    LOADER
}

package com.jalderex.madmetrics.model.consumers.model

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class PageName {
    RESULT_PAGE,
    LISTING_DETAIL_PAGE,
    FILTER,
    LOGIN;

    val value: String get() = name
}

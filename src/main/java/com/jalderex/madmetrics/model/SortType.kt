package com.jalderex.madmetrics.model

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class SortType {
    DEFAULT,
    LOWEST_PRICE,
    HIGHEST_PRICE,
    LOWEST_AREA,
    HIGHEST_AREA,
    LATEST_DATE;

    val value: String get() = name
}

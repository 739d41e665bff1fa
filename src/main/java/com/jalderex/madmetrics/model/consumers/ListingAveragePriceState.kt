package com.jalderex.madmetrics.model.consumers

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class ListingAveragePriceState {
    SUCCESS,
    INVALID,
    INSUFFICIENT_DATA;

    val value: String get() = name
}

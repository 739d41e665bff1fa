package com.jalderex.madmetrics.model.consumers

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class Subject {
    LISTING_DETAIL_PAGE,
    PUSH_NOTIFICATION,
    EVALUATION_LIST,
    PREMIUM_BADGE,
    FAVORITE_BUTTON;

    val value: String get() = name
}

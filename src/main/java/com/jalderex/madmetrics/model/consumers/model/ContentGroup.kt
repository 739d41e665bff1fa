package com.jalderex.madmetrics.model.consumers.model

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class ContentGroup {
    SEARCH,
    DETAIL,
    DISCOVER,
    ADVERTISE,
    ACCOUNT;

    val value: String get() = name
}

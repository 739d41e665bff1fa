package com.jalderex.madmetrics.model.consumers.model

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class JourneyType {
    BUYER,
    SELLER,
    ACCOUNT;

    val value: String get() = name
}

package com.jalderex.madmetrics.model.common

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class BusinessType {
    SALE,
    RENTAL,
    NONE;

    val value: String get() = name
}

package com.jalderex.madmetrics.model.consumers

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class NearByField {
    TRANSPORT;

    val value: String get() = name
}

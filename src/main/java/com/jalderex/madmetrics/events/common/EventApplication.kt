package com.jalderex.madmetrics.events.common

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class EventApplication {
    ZAP;

    val value: String get() = name
}

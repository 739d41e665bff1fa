package com.brimeria.analytics.contract.model

/**
 * Both maps default to empty, so an event needs only its identifier.
 */
public data class AnalyticsEvent(
    /**
     * Event identifier.
     */
    val eventId: String,
    /**
     * Event payload schema.
     */
    val dataSchema: Map<String, Any> = emptyMap(),
    /**
     * Event data extras.
     */
    val extras: Map<String, Any> = emptyMap(),
)

/*
 * Immutable event record whose schema and extras maps are nullable and may hold null values.
 */
package com.brimeria.analytics.data.repository.local.model

data class EventData(
        val eventTag: String,
        val eventId: String,
        val dataSchema: Map<String, Any?>?,
        val extras: Map<String, Any?>?,
        val timestamp: Long
)

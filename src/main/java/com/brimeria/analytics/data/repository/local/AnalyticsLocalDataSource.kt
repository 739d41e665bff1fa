/*
 * Keeps event descriptions by event id in one process-wide ConcurrentHashMap, which
 * loadEventDescriptions fills.
 */
package com.brimeria.analytics.data.repository.local

import com.brimeria.analytics.data.api.analytics.model.EventDescription
import java.util.concurrent.ConcurrentHashMap

/**
 * The event descriptions fetched from the analytics back-end, by event id.
 */
interface AnalyticsLocalDataSource {
    val descriptions: Map<String, EventDescription>

    fun loadEventDescriptions(eventDescriptions: List<EventDescription>)
}

object AnalyticsDataSource : AnalyticsLocalDataSource {
    override val descriptions = ConcurrentHashMap<String, EventDescription>()

    override fun loadEventDescriptions(eventDescriptions: List<EventDescription>) {
        // A description replaces any earlier one with the same eventId, and ids missing from the
        // list stay in the map.
        eventDescriptions.forEach { descriptions[it.eventId] = it }
    }
}

package com.brimeria.analytics.data.repository.local.event

import com.brimeria.analytics.data.repository.local.model.EventData

/**
 * Events kept on the device until a batch of them is sent.
 */
interface LocalEventsRepository {
    val eventCount: Int

    fun readEvents(limit: Int): List<EventData>

    fun removeEvent(key: String)

    suspend fun writeEvent(value: EventData)
}

package com.brimeria.analytics.data.repository.local.event

import com.brimeria.analytics.data.repository.local.model.EventData
import com.brimeria.analytics.data.repository.local.storage.LocalStorageCleaner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LocalEventsRepositoryImpl(
    private val storage: LocalStorageCleaner
) {
    /**
     * Storage failures are reported and counted as zero events.
     */
    fun getEventCount(): Int = try {
        storage.fileStorage.count()
    } catch (e: Exception) {
        storage.handleException(e)
        0
    }

    /**
     * Failures are only logged, so removal never throws to the caller.
     */
    fun removeEvent(key: String) {
        try {
            storage.fileStorage.remove(key)
        } catch (e: Exception) {
            storage.crashReporter.logException(e)
        }
    }

    /**
     * Returns timestamped events, lowest timestamp first. With limit 5 and 3 stored events, at
     * most 3 are returned. A negative limit makes take throw.
     */
    fun readEvents(limit: Int): List<EventData> {
        val events = try {
            storage.fileStorage.readAll()?.map { json ->
                storage.serializer.converter.fromJson(EventData::class.java, json)
            }
        } catch (e: Exception) {
            storage.handleException(e)
            null
        }
        // A limit of 0 means all stored events
        return (events ?: emptyList())
            .toMutableList()
            .filter { it.timestamp != null }
            .sortedBy { it.timestamp }
            .take(if (limit == 0) getEventCount() else minOf(limit, getEventCount()))
            ?: emptyList()
    }

    suspend fun write(value: EventData) {
        // Storage work runs on the IO dispatcher. Write errors are logged, not thrown.
        withContext(Dispatchers.IO) {
            val key = value.eventTag
            try {
                val json = storage.serializer.converter.toJson(value)
                storage.fileStorage.write(key, json)
            } catch (e: Exception) {
                storage.crashReporter.logException(e)
                // Remove the entry so no partly written event stays behind
                try {
                    storage.fileStorage.remove(key)
                } catch (e: Exception) {
                    storage.crashReporter.logException(e)
                }
            }
        }
    }
}

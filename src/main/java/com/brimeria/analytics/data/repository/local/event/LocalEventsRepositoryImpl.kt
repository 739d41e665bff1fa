/*
 * Keeps events as JSON entries keyed by event tag and reads them back oldest first. A failure
 * while counting or reading clears storage through clearAndReport, then falls back to zero or no
 * events. Failures while writing or deleting are only logged.
 */
package com.brimeria.analytics.data.repository.local.event

import com.brimeria.analytics.data.repository.local.model.EventData
import com.brimeria.analytics.data.repository.local.storage.LocalStorageCleaner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LocalEventsRepositoryImpl(
    private val storage: LocalStorageCleaner
) : LocalEventsRepository {
    /**
     * A counting failure clears storage and yields 0.
     */
    override val eventCount: Int get() = try {
        storage.storage.countFiles()
    } catch (e: Exception) {
        storage.clearAndReport(e)
        0
    }

    override fun removeEvent(key: String) {
        try {
            storage.storage.deleteFile(key)
        } catch (e: Exception) {
            storage.crashReporter.logException(e)
        }
    }

    override fun readEvents(limit: Int): List<EventData> {
        val events = try {
            storage.storage.readAll()?.map { json ->
                storage.tracker.gson.fromJson(json, EventData::class.java)
            }
        } catch (e: Exception) {
            storage.clearAndReport(e)
            null
        }
        // A limit of 0 means all stored events
        return (events ?: emptyList())
            .toMutableList()
            .filter { it.timestamp != null }
            .sortedBy { it.timestamp }
            .take(if (limit == 0) eventCount else minOf(limit, eventCount))
            ?: emptyList()
    }

    override suspend fun writeEvent(value: EventData) {
        // The serialization and the file write both run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            // Events that share an eventTag also share one storage key.
            val key = value.eventTag
            try {
                val json = storage.tracker.gson.toJson(value)
                storage.storage.write(key, json)
            } catch (e: Exception) {
                storage.crashReporter.logException(e)
                // Remove the entry so no partly written event stays behind
                try {
                    storage.storage.deleteFile(key)
                } catch (e: Exception) {
                    storage.crashReporter.logException(e)
                }
            }
        }
    }
}

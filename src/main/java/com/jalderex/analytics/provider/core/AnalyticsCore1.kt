/*
 * Runs one send cycle each time it is invoked: if the repository's sendCounter is not zero, it
 * only logs and returns. Otherwise it reads every stored event, parses each one into EventData,
 * keys them by eventId and passes the map to repository.sendEvents.
 */
package com.jalderex.analytics.provider.core

import com.fasterxml.jackson.databind.ObjectMapper
import com.jalderex.analytics.provider.model.EventData
import logging.AppLogs

internal class AnalyticsCore1(private val outer:AnalyticsCore) : () -> Unit {
    override fun invoke() {
        with(outer) {
            // While sendCounter is not zero, nothing is read or sent on this run, and the stored
            // events stay in place.
            if (repository.sendCounter.get() != 0) {
                AppLogs.defaultLogger.tag("Analytics-Provider")
                AppLogs.defaultLogger.log("Timebox is due but repository is busy yet")
                AppLogs.defaultLogger.tag("Analytics-Provider")
                AppLogs.defaultLogger.log("Waiting for another timebox...")
            } else {
                AppLogs.defaultLogger.tag("Analytics-Provider")
                AppLogs.defaultLogger.log("Timebox is due and repository is idle")
                if (eventStore.count() > 0) {
                    val localDataSource = eventStore.localDataSource
                    // Stored JSON events, keyed by event id; empty when reading fails
                    val storedData = try {
                        localDataSource.storage.readAll()
                            .mapNotNull { ObjectMapper().readValue(it, EventData::class.java) }
                            .associateBy { it.eventId }
                    } catch (e: Exception) {
                        localDataSource.handleError(e)
                        null
                    } ?: emptyMap()
                    AppLogs.defaultLogger.tag("Analytics-Provider")
                    AppLogs.defaultLogger.log("There is ${storedData.size} events to send")
                    repository.sendEvents(storedData)
                } else {
                    AppLogs.defaultLogger.tag("Analytics-Provider")
                    AppLogs.defaultLogger.log("No events to send")
                }
            }
        }
    }
}

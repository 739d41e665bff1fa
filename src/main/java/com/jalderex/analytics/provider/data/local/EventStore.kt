package com.jalderex.analytics.provider.data.local

import logs.AppLogs
import repository.EventRepository

/**
 * Counts and removes the stored events of [localDataSource].
 */
class EventStore(val localDataSource: EventRepository) {

    /** Any storage failure is handled by the data source and counted as 0 events. */
    fun count(): Int =
        try {
            localDataSource.storage.countFiles()
        } catch (e: Exception) {
            localDataSource.handleError(e)
            0
        }

    /** A delete failure is reported and not rethrown. */
    fun delete(eventId: String) {
        val log = AppLogs.tree
        log.tag("Analytics-Provider")
        log.debug("Removing event $eventId")
        try {
            localDataSource.storage.deleteFile(eventId)
        } catch (e: Exception) {
            localDataSource.errorReporter.report(e)
        }
    }
}

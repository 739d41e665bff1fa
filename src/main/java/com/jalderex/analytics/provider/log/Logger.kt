/*
 * Formats an analytics error as a bordered text table, puts an "AnalyticsProvider" line above it
 * and writes it to AppLogs under a fixed tag.
 */
package com.jalderex.analytics.provider.log

import com.jalderex.analytics.provider.model.EventData
import com.jakewharton.picnic.table
import logging.AppLogs

object Logger {
    fun logError(errorCode: Int?, error: String?, eventData: EventData) {

        // The event cell uses EventData's data-class toString, so its id, map and timestamp appear
        // inline.
        val tableMap = mapOf(
            "Error" to error,
            "Error code" to errorCode,
            "Event" to eventData,
        )

        val tableContent = tableOf(tableMap)

        val message = "AnalyticsProvider" + System.lineSeparator() + tableContent

        AppLogs.logger.apply {
            setTag("Analytics-Provider")
            log(message)
        }
    }

    fun tableOf(data: Map<String, Any?>) = table {
        data.forEach {
            row(it.key, it.value)
        }
        // All four borders on every cell give a full grid.
        cellStyle {
            borderTop = true
            borderLeft = true
            borderBottom = true
            borderRight = true
        }
    }.toString()
}

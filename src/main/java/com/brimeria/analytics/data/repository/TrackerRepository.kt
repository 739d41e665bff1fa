/*
 * Sends a batch of tracker events and reports the outcome as a ResultType.
 */
package com.brimeria.analytics.data.repository

import com.brimeria.analytics.data.api.tracker.model.TrackerEventRequest
import com.brimeria.analytics.data.network.model.ResultType

interface TrackerRepository {
    suspend fun sendEvents(eventList: List<TrackerEventRequest>): ResultType
}

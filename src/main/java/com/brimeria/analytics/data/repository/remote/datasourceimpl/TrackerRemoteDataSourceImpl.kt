/*
 * Sends a batch of tracker events to the remote service. The tracker path is read from the network
 * security object, and then the upload runs on the IO dispatcher and returns its untyped response.
 */
package com.brimeria.analytics.data.repository.remote.datasourceimpl

import com.brimeria.analytics.data.api.tracker.TrackerService
import com.brimeria.analytics.data.api.tracker.model.TrackerEventRequest
import com.brimeria.analytics.data.api.tracker.security.TrackerNetworkSecurityImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class TrackerRemoteDataSourceImpl(
    private val trackerNetworkSecurity: TrackerNetworkSecurityImpl,
    private val trackerService: TrackerService
) {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun sendEvents(eventList: List<TrackerEventRequest>): Any? {
        val path = trackerNetworkSecurity.trackerPath()
        // NonCancellable lets an upload that has started finish even if the caller is cancelled.
        return withContext(
            dispatcher + NonCancellable
        ) {
            trackerService.sendEvents(path, eventList)
        }
    }

}

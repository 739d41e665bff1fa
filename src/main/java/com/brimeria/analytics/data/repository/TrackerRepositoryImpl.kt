/*
 * Sends a batch of tracker events through the remote data source inside safeApiCall and returns
 * its ResultType. An AnalyticsException becomes a GenericError. A shared atomic counter tracks how
 * many sends are still running.
 */
package com.brimeria.analytics.data.repository

import com.brimeria.analytics.contract.exception.model.AnalyticsException
import com.brimeria.analytics.data.api.tracker.model.TrackerEventRequest
import com.brimeria.analytics.data.network.safeApiCall
import com.brimeria.analytics.data.network.model.ResultType
import com.brimeria.analytics.data.repository.remote.datasourceimpl.TrackerRemoteDataSourceImpl
import java.util.concurrent.atomic.AtomicInteger
import retrofit2.Response

internal class TrackerRepositoryImpl(
    private val trackerRemoteDataSource: TrackerRemoteDataSourceImpl
) : TrackerRepository {

    /**
     * Number of sendEvents calls currently in flight; it is atomic because concurrent coroutines
     * change it.
     */
    val pendingRequests = AtomicInteger()

    override suspend fun sendEvents(eventList: List<TrackerEventRequest>): ResultType {
        // Raised before the call and lowered once however the call ends.
        pendingRequests.incrementAndGet()

        return try {
            val result = safeApiCall {
                trackerRemoteDataSource.sendEvents(eventList) as Response<*>
            }
            result
        } catch (e: AnalyticsException) {
            ResultType.GenericError(e)
        } finally {
            pendingRequests.decrementAndGet()
        }
    }
}

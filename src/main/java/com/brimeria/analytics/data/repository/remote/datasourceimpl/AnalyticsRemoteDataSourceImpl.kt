/*
 * Fetches analytics events from the remote service. The API path comes from the network security
 * object first, and then the service call runs on the IO dispatcher.
 */
package com.brimeria.analytics.data.repository.remote.datasourceimpl

import com.brimeria.analytics.data.api.analytics.AnalyticsService
import com.brimeria.analytics.data.api.analytics.model.EventsResponse
import com.brimeria.analytics.data.api.analytics.security.AnalyticsNetworkSecurityImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class AnalyticsRemoteDataSourceImpl(
    private val analyticsNetworkSecurity: AnalyticsNetworkSecurityImpl,
    private val analyticsService: AnalyticsService
) {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun getEvents(): Result<EventsResponse> {
        val path = analyticsNetworkSecurity.analyticsApiPath()
        // NonCancellable keeps the request running even if the caller is cancelled mid-call.
        return withContext(
            dispatcher + NonCancellable
        ) {
            analyticsService.getEvents(path)
        }
    }
}

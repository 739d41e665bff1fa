package com.jalderex.analytics.provider.data.repository

import com.jalderex.analytics.provider.data.model.ResultWrapper
import com.jalderex.analytics.provider.model.EventData
import kotlinx.coroutines.flow.FlowCollector
import logs.AppLogs

/**
 * Takes each send's result: a sent event is removed from storage, a failed one stays stored for
 * the next timebox. Either way the send is no longer in flight.
 */
internal class ResultCollector(private val dataSource: ClickstreamDataSource) :
    FlowCollector<Pair<EventData, ResultWrapper>> {

    override suspend fun emit(value: Pair<EventData, ResultWrapper>) {
        val (eventData, result) = value
        dataSource.sendCounter.decrementAndGet()
        val logger = AppLogs.logger
        logger.tag("Analytics-Provider")
        when (result) {
            is ResultWrapper.Success -> dataSource.logger.delete(eventData.eventId)
            is ResultWrapper.GenericError -> logger.error("Error code ${result.code}: ${result.error} sending $eventData")
            is ResultWrapper.NetworkError -> logger.error("Network error sending $eventData")
        }
    }
}

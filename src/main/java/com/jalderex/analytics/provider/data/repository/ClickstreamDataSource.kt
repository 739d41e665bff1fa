/*
 * Sends each batch of events to the API in the background, up to ten requests at a time, and hands
 * each event paired with its outcome to a ResultCollector built on this data source. A shared
 * pending map holds the events of a batch whose send has not started yet, and a shared counter
 * records how many sends have started.
 */
package com.jalderex.analytics.provider.data.repository

import com.jalderex.analytics.provider.config.AnalyticsConfig
import com.jalderex.analytics.provider.data.local.EventStore
import com.jalderex.analytics.provider.data.service.APIService
import com.jalderex.analytics.provider.model.EventData
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import logging.AppLogs

class ClickstreamDataSource(internal val apiService: APIService,
                            internal val logger: EventStore,
                            internal val helper: AnalyticsConfig,
                            internal val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : AnalyticsRepository {

  /**
   * Incremented once per event as its request flow starts, before the call finishes, so it counts
   * attempts rather than successes.
   */
  internal val sendCounter = AtomicInteger()
  internal var pendingEvents: MutableMap<String, EventData>? = ConcurrentHashMap()

  override fun sendEvents(events: Map<String, EventData>) {
    // Each call launches in a new scope and returns at once, so the caller has no handle to wait
    // on or cancel the sends.
    CoroutineScope(dispatcher).launch {
      val preparingMessage = "Preparing to send ${events.size} event(s)"
      val preparingTree = AppLogs.tree
      preparingTree.tag("Analytics-Provider")
      preparingTree.debug(preparingMessage)
      // The batch is added to the shared pending map; entries leave it as each send starts, so
      // what remains was never started.
      pendingEvents?.putAll(events)
      // Up to 10 events are sent concurrently
      events.entries.asFlow()
          .flatMapMerge(10) { entry ->
            val eventData = entry.value
            pendingEvents?.remove(entry.key)
            val sendingMessage = "Sending event: $eventData"
            val sendingTree = AppLogs.tree
            sendingTree.tag("Analytics-Provider")
            sendingTree.debug(sendingMessage)
            flow {
              sendCounter.incrementAndGet()
              // safeApiCall turns a failure into a result, so one failed event does not stop the
              // others, and pairs reach the collector as requests finish, which may differ from
              // input order.
              emit(eventData to safeApiCall(dispatcher) { apiService.sendEvent(eventData.event) })
            }
          }
          .collect(ResultCollector(this@ClickstreamDataSource))
    }
  }
}

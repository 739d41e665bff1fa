/*
 * Uploads batches of locally stored events to the tracker backend and deletes them locally once
 * the upload succeeds. sendBatch starts an upload only when the repository reports zero pending
 * requests and the sending flag flips from false to true, so at most one upload launched here runs
 * at a time. The upload runs on an IO coroutine, and clearing the flag on completion lets the next
 * sendBatch call start another. Single events are ignored.
 */
package com.brimeria.analytics.domain.sender

import com.brimeria.analytics.config.report.CrashReporter
import com.brimeria.analytics.data.api.tracker.model.TrackerEventRequest
import com.brimeria.analytics.data.network.model.ResultType
import com.brimeria.analytics.data.repository.TrackerRepository
import com.brimeria.analytics.data.repository.TrackerRepositoryImpl
import com.brimeria.analytics.data.repository.local.event.LocalEventsRepository
import com.brimeria.analytics.data.repository.local.model.EventData
import com.brimeria.analytics.domain.model.MappedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.atomic.AtomicBoolean

internal class TrackerEventSender(val crashReporter: CrashReporter) : EventSender, KoinComponent {

    private val remoteRepository: TrackerRepository by inject()
    private val localRepository: LocalEventsRepository by inject()
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * True while a launched upload is in flight; invokeOnCompletion resets it whether the
     * coroutine finishes, fails or is cancelled.
     */
    private val sending = AtomicBoolean(false)
    override fun getSenderName(): String = "tracker"

    override fun sendEvent(mappedEvent: MappedEvent) {
        // Single events are not sent by the tracker
    }
    override fun sendBatch(events: List<EventData>) {
        // Only send when the repository has no request in progress
        if ((remoteRepository as TrackerRepositoryImpl).pendingRequests.get() == 0 &&
            sending.compareAndSet(false, true)
        ) {
            scope.launch {
                // Each request keeps the event's original timestamp and adds the current time as
                // the moment of sending.
                val result = remoteRepository.sendEvents(events.map {
                    TrackerEventRequest(
                        it.eventTag,
                        it.eventId,
                        it.dataSchema,
                        it.extras,
                        it.timestamp,
                        System.currentTimeMillis()
                    )
                })

                when (result) {
                    // 1) Remove the sent events from local storage
                    is ResultType.Success -> {
                        // Events are removed by eventTag, so only the events in this batch are
                        // deleted, even if others were stored while the upload ran.
                        events.forEach { localRepository.removeEvent(it.eventTag) }
                    }

                    is ResultType.GenericError -> {
                        // 2) log the failure
                        crashReporter.logException(result.exception)
                    }

                    is ResultType.NetworkError -> {
                        // 3) if it was a network error, don't remove events and wait for the next request
                    }

                    else -> Unit
                }
            }.invokeOnCompletion { sending.set(false) }
        }
    }
}

/*
 * Represents an event ready for dispatch: either a batch of Lurker requests, or a named Firebase
 * event with its parameter map.
 */
package com.brimeria.analytics.domain.model

import com.brimeria.analytics.data.api.lurker.model.LurkerEventRequest

internal sealed class CentralizedEvent {
    data class LurkerEvent(val eventsRequest: List<LurkerEventRequest>) : CentralizedEvent()

    data class FirebaseEvent(
        val eventName: String,
        val data: Map<String, Any>
    ) : CentralizedEvent()
}

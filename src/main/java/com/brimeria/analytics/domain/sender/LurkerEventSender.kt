/*
 * Sends a lurker event's first request to the lurker repository when a lurker API key is set, then
 * sends all its requests to the centralized repository.
 */
package com.brimeria.analytics.domain.sender

import com.brimeria.analytics.data.repository.CentralizedRepository
import com.brimeria.analytics.data.repository.LurkerRepository
import com.brimeria.analytics.domain.model.CentralizedEvent

class LurkerEventSender(
    private val lurkerRepository: LurkerRepository,
    private val centralizedRepository: CentralizedRepository,
) {
    suspend fun send(event: CentralizedEvent.LurkerEvent) {
        val apiKey = LurkerConfig.apiKey
        if (apiKey != null) {
            // first() throws on an empty eventsRequest, so the centralized send is then skipped
            // too.
            val request = event.eventsRequest.first()
            lurkerRepository.sendEvent(
                apiKey = apiKey,
                event = request,
            )
        }
        centralizedRepository.sendEvents(event.eventsRequest)
    }
}

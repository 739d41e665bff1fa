package app.analytics.events2

import com.brimeria.analytics.domain.model.MappedEvent

/** Turns an event into the form one analytics destination sends. */
interface EventMapper {
    fun toMappedEvent(eventId: String, data: Map<String, Any?>?, extras: Map<String, Any?>?): MappedEvent
}

/*
 * Turns an event id and data into a MappedEvent, with mode choosing the shape: mode 0 passes data
 * and extras through untouched, and any other mode sends a bounded copy of the data.
 */
package app.analytics.events2

import com.brimeria.analytics.domain.model.MappedEvent

class EventFactory(val mode: Int) : EventMapper {
    override fun toMappedEvent(
        eventId: String,
        data: Map<String, Any?>?,
        extras: Map<String, Any?>?
    ): MappedEvent = when (mode) {
        0 -> MappedEvent(
            eventId,
            extras = extras,
            dataSchema = data,
            timestamp = System.currentTimeMillis()
        )
        else -> {
            // Stringifies the data, cuts keys to 40 and values to 100 characters,
            // keeps at most 25 entries and drops the extras.
            val stringifiedData = LinkedHashMap<String, Any?>()
            data?.mapValues { it.value.toString() }?.let { stringifiedData.putAll(it) }
            // Keys are cut before being collected, so two keys sharing their first 40 characters
            // merge into one, and the later value wins. The 25-entry cap then applies to what
            // remains, in insertion order.
            val limitedData = stringifiedData.entries
                .associate { it.key.take(40) to (it.value?.toString()?.take(100) ?: "") }
                .entries
                .take(25)
                .associate { it.key to it.value }
            MappedEvent(
                eventId,
                extras = emptyMap(),
                dataSchema = limitedData,
                timestamp = System.currentTimeMillis()
            )
        }
    }
}

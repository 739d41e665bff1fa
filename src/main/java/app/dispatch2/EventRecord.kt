package app.dispatch2

/**
 * One analytics event as a provider receives it: the name, the fields to send and, for the main
 * destination, the event's own attributes and the envelope without them.
 */
data class EventRecord(
    val name: String,
    val data: Map<String, Any?>,
    val properties: Map<*, *>? = null,
    val customData: Map<String, Any?>? = null,
)

package app.tracking

/** A named analytics event with its properties. */
interface TrackingEvent {
    val name: String

    fun properties(): Map<String, Any?>
}

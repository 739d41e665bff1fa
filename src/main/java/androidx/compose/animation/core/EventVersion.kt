package androidx.compose.animation.core

/**
 * Version of an analytics event's schema; events return it from eventVersion() and the tracker sends its
 * text as "event_version".
 */
class EventVersion(val version: Int) {
    override fun toString(): String = version.toString()
}

/*
 * Logs each mapped event to Firebase Analytics, turning spaces in the event id into underscores
 * and converting the data schema into a string map and then a Bundle. A null schema logs the event
 * with no parameters. Batch sending does nothing, and the sender reports its name as "ga".
 */
package app.analytics7

import android.content.Context
import app.utils.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.brimeria.analytics.data.repository.local.model.EventData
import com.brimeria.analytics.domain.model.MappedEvent
import com.brimeria.analytics.domain.sender.EventSender

class FirebaseEventSender(context: Context) : EventSender {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun sendEvent(event: MappedEvent) {
        val rawEvent = event.eventId
        val eventName = if (rawEvent == "screen_view") "screen_view" else rawEvent
        val normalizedEventName = eventName.replace(" ", "_")
        val params = event.dataSchema?.let { AppUtils.toStringMap(it) }
        val bundle = params?.let { AppUtils.toBundle(it) }

        firebaseAnalytics.logEvent(normalizedEventName, bundle)
    }

    override fun sendBatch(events: List<EventData>) {
    }

    override fun getSenderName(): String = "ga"
}

package app.analytics2

import androidx.work.v_2
import app.tracking.TrackingEvent
import com.jalderex.analytics.Provider

/**
 * Sends analytics events: [track] hands an event to the trackers (all of them when [providers]
 * is null), [trackEvent] sends a plain named event.
 */
interface Analytics2 {
    fun track(event: v_2, providers: List<Provider>?)

    fun trackEvent(event: TrackingEvent)

    fun sendWithProviders(event: v_2, category: List<Provider>?) = track(event, category)

    fun send(event: v_2, providers: List<Provider>?) = track(event, providers)
}

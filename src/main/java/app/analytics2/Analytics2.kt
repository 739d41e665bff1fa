package app.analytics2

import androidx.work.MadMetricsEvent
import app.tracking.TrackingEvent
import com.jalderex.analytics.Provider

/**
 * Sends analytics events: [track] hands an event to the trackers (all of them when [providers]
 * is null), [trackEvent] sends a plain named event.
 */
interface Analytics2 {
    fun track(event: MadMetricsEvent, providers: List<Provider>?)

    fun trackEvent(event: TrackingEvent)

    fun sendWithProviders(event: MadMetricsEvent, category: List<Provider>?) = track(event, category)

    fun send(event: MadMetricsEvent, providers: List<Provider>?) = track(event, providers)
}

package tracking

import app.tracking.TrackingEvent

/** The alert introducing the detail page's "next property" button was shown. */
class NextListingAlertViewedEvent : TrackingEvent {
    override val name: String
        get() = "next_listing_alert_viewed"

    override fun properties(): Map<String, Any?> = emptyMap()
}

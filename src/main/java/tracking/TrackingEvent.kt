package tracking

/**
 * A plain named analytics event with its properties, sent with Analytics2.trackEvent (the
 * proposal flow's "FollowProposalClicked").
 */
class TrackingEvent(
    override val name: String,
    private val properties: Map<String, Any?>,
) : app.tracking.TrackingEvent {
    override fun properties(): Map<String, Any?> = properties
}

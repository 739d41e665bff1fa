package tracking

/** Tracks glossary (quick amenities) selections; [origin] tells where they were made. */
class GlossaryTracker(private val origin: Int)

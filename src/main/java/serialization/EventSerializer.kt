package serialization

/**
 * The analytics provider's event serializer, handed to its config; the stored events themselves
 * are written and read as JSON with Jackson.
 */
class EventSerializer

package payload

/**
 * An item that a task hands to its listener's onData.
 */
class Payload

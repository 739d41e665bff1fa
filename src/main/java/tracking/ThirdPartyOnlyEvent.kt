package tracking

/** Marks an event that goes only to the third-party providers, not to the main destination. */
interface ThirdPartyOnlyEvent

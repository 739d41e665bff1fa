package components

/**
 * What the listing components read from the app; bound to app.remoteconfig.TierNameRepository,
 * which gives the tier names.
 */
interface ComponentsResourceProvider

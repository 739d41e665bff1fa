package resources

/**
 * Common type of the modules' resource providers: each module's implementation is bound to it in
 * Koin and the screens cast it to the implementation they need.
 */
interface ResourceProvider

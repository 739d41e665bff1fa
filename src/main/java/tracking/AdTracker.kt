package tracking

/**
 * The listing page's ad and transaction tracker, bound by AdTrackerDefinition and handed to
 * LdpTransactionNavigator. It holds no state: each lookup builds a new one.
 */
class AdTracker

package analytics

/**
 * The analytics the filter module is handed by the app: the app's [app.analytics2.Analytics2].
 */
typealias FilterAnalytics = app.analytics2.Analytics2

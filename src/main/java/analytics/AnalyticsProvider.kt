/*
 * Gives the analytics package the app.analytics7 provider type under its plain name.
 */
package analytics

typealias AnalyticsProvider = app.analytics7.AnalyticsProvider

/*
 * Lets code in the analytics package use Analytics2 under the name Analytics.
 */
package analytics

typealias Analytics = app.analytics2.Analytics2

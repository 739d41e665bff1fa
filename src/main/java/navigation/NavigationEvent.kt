/*
 * Lets events.NavigationEvent be used under this package's name.
 */
package navigation

typealias NavigationEvent = events.NavigationEvent

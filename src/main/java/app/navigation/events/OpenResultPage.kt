/*
 * Navigation event with an optional reload flag, false by default, and an optional path, null by
 * default.
 */
package app.navigation.events

import navigation.NavigationEvent

data class OpenResultPage(val shouldReloadResultPage: Boolean = false, val urlPath: String? = null) : NavigationEvent()

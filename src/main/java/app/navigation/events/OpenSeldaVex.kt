/*
 * Navigation event holding the full link string, posted by DeepLinkHandler for links containing
 * /imobiliaria.
 */
package app.navigation.events

import navigation.NavigationEvent

data class OpenSeldaVex(val url: String) : NavigationEvent()

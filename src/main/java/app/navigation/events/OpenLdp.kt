/*
 * Navigation event holding the full link string, posted by DeepLinkHandler when the link contains
 * /ID-, -id- or /imovel.
 */
package app.navigation.events

import navigation.NavigationEvent

data class OpenLDP(val url: String) : NavigationEvent()

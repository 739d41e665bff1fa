/*
 * A dispatcher holding one callback per destination. The screen assigns the lambdas, then each
 * NavigationEvent handed to post runs the matching one, passing along the event's URL or reload
 * flag.
 */
package br.com.jalrelix.imoveis.provider

import android.content.Context
import app.navigation.events.OpenAdvertise
import app.navigation.events.OpenDiscover
import app.navigation.events.OpenFavorites
import app.navigation.events.OpenFilter
import app.navigation.events.OpenLDP
import app.navigation.events.OpenLogin
import app.navigation.events.OpenMap
import app.navigation.events.OpenRecommendations
import app.navigation.events.OpenResultPage
import app.navigation.events.OpenSavedSearch
import app.navigation.events.OpenSeldaVex
import navigation.NavigationEvent

/** The main screen's navigation: [post] hands each event to the callback the screen set for it. */
class PageViewEvent {
    /**
     * post does not read it.
     */
    var context: Context? = null
    /**
     * Every callback starts as a no-op, so an event whose callback was never set is dropped
     * silently.
     */
    var onDiscover: () -> Unit = {}
    var onFavorites: () -> Unit = {}
    var onAdvertise: () -> Unit = {}
    var onFilter: () -> Unit = {}
    var onMap: () -> Unit = {}
    var onLdp: (String) -> Unit = {}
    var onOpenLogin: () -> Unit = {}
    var onOpenSearch: () -> Unit = {}
    var onOpenHome: () -> Unit = {}
    /**
     * Gets the reload flag and the URL path. An OpenResultPage whose shouldReloadResultPage is
     * true and whose urlPath is null calls onResultPage(true, "").
     */
    var onResultPage: (Boolean, String) -> Unit = { _, _ -> }
    var onSeldaVex: (String) -> Unit = {}
    var onSavedSearch: () -> Unit = {}

    fun post(event: NavigationEvent) {
        // Used as a statement, so an event of any other type matches no branch and does nothing.
        // OpenDiscover and OpenRecommendations both go to onDiscover. post never calls
        // onOpenSearch or onOpenHome.
        when (event) {
            is OpenLDP -> onLdp(event.url)
            is OpenResultPage -> onResultPage(event.shouldReloadResultPage, event.urlPath ?: "")
            is OpenLogin -> onOpenLogin()
            is OpenMap -> onMap()
            is OpenFilter -> onFilter()
            is OpenAdvertise -> onAdvertise()
            is OpenDiscover, is OpenRecommendations -> onDiscover()
            is OpenFavorites -> onFavorites()
            is OpenSeldaVex -> onSeldaVex(event.url)
            is OpenSavedSearch -> onSavedSearch()
        }
    }
}

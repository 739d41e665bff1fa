/*
 * Groups the navigation, analytics, message and instant-app prompt providers into one value; as a
 * data class it gets equals, hashCode, copy and componentN over these four.
 */
package br.com.jalrelix.imoveis.resultpage.providers

import resultpage.AnalyticsProvider
import app.filters2.InstantAppPromptProvider
import br.com.jalrelix.imoveis.resultpage.navigation.ResultPageMessageProvider
import br.com.jalrelix.imoveis.resultpage.navigation.ResultPageNavigationProvider

data class ResultPageProviders(
    val navigationProvider: ResultPageNavigationProvider,
    val analyticsProvider: AnalyticsProvider,
    val messageProvider: ResultPageMessageProvider,
    val instantAppPromptProvider: InstantAppPromptProvider
)

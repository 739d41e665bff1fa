/*
 * Exposes two methods to WebView JavaScript, each forwarding its call to a Kotlin callback
 * supplied at construction.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import android.webkit.JavascriptInterface

class WebViewJsBridge(private val urlCallback: (String) -> Unit,
                      private val skipCallback: () -> Unit) {

    @JavascriptInterface
    fun onSkipOnboarding() {
        skipCallback()
    }

    @JavascriptInterface
    fun sendUrlToApp(url: String) {
        urlCallback(url)
    }
}

/*
 * Creates one WebView through AndroidView and drives it afterwards through a remembered reference.
 * The factory configures settings, the JavaScript interface and the bridge clients, records the
 * view via setWebViewRef, then loads the initial URL. Later URL changes reach the page through
 * that reference in a LaunchedEffect. Changes to shouldGoBack trigger a history step followed by
 * onGoBackFinished.
 */
package com.brimeria.zap.views.bridgewebview

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import web.bridge.BridgeWebViewParams

@Composable
internal fun BridgeWebViewInternal(
    modifier: Modifier,
    params: BridgeWebViewParams
) {
    // Stays null until the factory runs; effects that find it null do nothing to the page.
    val webViewRef = remember { mutableStateOf<WebView?>(null) }

    // AndroidView calls its factory once, so a later url reaches the existing WebView only through
    // this load.
    LaunchedEffect(params.url) {
        loadUrlIntoWebView(params, webViewRef)
        // Skipped while no WebView exists; the factory adds the interface as AndroidApp too.
        params.webViewInterface?.let { webViewRef.value?.addJavascriptInterface(it, "androidApp") }
    }

    // Also runs on first composition, so onGoBackFinished fires even when shouldGoBack starts
    // false.
    LaunchedEffect(params.shouldGoBack) {
        goBackOrFinish(params, webViewRef)
    }

    WebViewComposable(
        modifier = modifier,
        initialUrl = params.url,
        disallowedPaths = params.disallowedPaths,
        userAgent = params.userAgent,
        onLoadingChange = forwardLoadingChange(params),
        onWebViewCreated = setWebViewRef(webViewRef),
        existingWebView = null,
        webViewInterface = params.webViewInterface
    )
}

private fun goBackOrFinish(
    params: BridgeWebViewParams,
    webViewRef: MutableState<WebView?>
) {
    if (params.shouldGoBack) {
        // Without back history the step is skipped.
        webViewRef.value?.takeIf { it.canGoBack() }?.goBack()
    }
    params.onGoBackFinished()
}

private fun loadUrlIntoWebView(
    params: BridgeWebViewParams,
    webViewRef: MutableState<WebView?>
) {
    webViewRef.value?.loadUrl(params.url)
}

private fun forwardLoadingChange(params: BridgeWebViewParams): (Boolean) -> Unit {
    return { isLoading -> params.onLoadingChange(isLoading) }
}

/**
 * Keeps the first WebView only; a later view leaves the reference unchanged.
 */
private fun setWebViewRef(webViewRef: MutableState<WebView?>): (WebView) -> Unit {
    return { view -> if (webViewRef.value == null) webViewRef.value = view }
}

@Composable
private fun WebViewComposable(
    modifier: Modifier,
    initialUrl: String,
    disallowedPaths: Map<String, (String, String) -> Unit>,
    userAgent: String,
    onLoadingChange: (Boolean) -> Unit,
    onWebViewCreated: (WebView) -> Unit,
    existingWebView: WebView?,
    webViewInterface: Any?
) {
    AndroidView(
        factory = { context ->
            existingWebView ?: WebView(context).apply {
                isVerticalScrollBarEnabled = true
                isHorizontalScrollBarEnabled = true
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                overScrollMode = WebView.OVER_SCROLL_IF_CONTENT_SCROLLS

                settings.apply {
                    this.userAgentString = userAgent
                    javaScriptEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    domStorageEnabled = true
                    databaseEnabled = true
                    useWideViewPort = true
                    setSupportMultipleWindows(true)
                }

                webViewInterface?.let { addJavascriptInterface(it, "AndroidApp") }
                // Installed before the loadUrl below so the initial load already goes through
                // these clients; it is handed the disallowed-path handlers and the loading
                // callback.
                webViewClient = BridgeWebViewClient(
                    urlHandlers = disallowedPaths,
                    loadingCallback = onLoadingChange
                )
                webChromeClient = BridgeWebChromeClient()

                // The reference is set before loading, so effects that run afterwards can reach
                // the view.
                onWebViewCreated(this)
                loadUrl(initialUrl)
            }
        },
        modifier = modifier
    )
}

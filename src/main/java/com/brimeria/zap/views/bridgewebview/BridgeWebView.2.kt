package com.brimeria.zap.views.bridgewebview

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brimeria.designsystem.foundation.DesignSystemLocals

@Composable
fun BridgeWebView(
    modifier: Modifier = Modifier,
    url: String,
    userAgent: String = "",
    cookies: List<UserIdCookie> = emptyList(),
    webViewInterface: Any? = null,
    disallowedPaths: Map<String, (url: String, currentUrl: String) -> Unit> = emptyMap(),
    shouldGoBack: Boolean = false,
    onGoBackFinished: () -> Unit,
    viewModel: WebViewCookieViewModel = viewModel()
) {
    // The WebView is created only after cookie setup enables cookies. Until then only the loading
    // bar shows.
    val cookieEnabled by viewModel.cookieEnabled.collectAsStateWithLifecycle()

    // Starts true so the bar covers the first load. The WebView client's page start and finish
    // callbacks then update it.
    var loading by remember { mutableStateOf(true) }

    // Keyed on url, so cookies are set again when the url changes, not when the cookie list
    // changes.
    LaunchedEffect(key1 = url) {
        viewModel.setupCookies(cookies)
    }

    val params = BridgeWebViewParams(
        url = url,
        cookies = cookies,
        userAgent = userAgent,
        disallowedPaths = disallowedPaths,
        webViewInterface = webViewInterface,
        shouldGoBack = shouldGoBack,
        onLoadingChange = { loading = it },
        onGoBackFinished = onGoBackFinished
    )

    Box(modifier = modifier.fillMaxSize()) {
        if (cookieEnabled) {
            BridgeWebViewInternal(params = params)
        }

        // Drawn after the WebView in the Box, so it covers the page while loading.
        if (loading || !cookieEnabled) {
            LoadingComposable()
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun BridgeWebViewInternal(
    modifier: Modifier = Modifier,
    params: BridgeWebViewParams
) {
    // Null until the AndroidView factory reports the created WebView through onWebViewCreated.
    val webView = remember { mutableStateOf<WebView?>(null) }

    LaunchedEffect(key1 = params.url) {
        applyCookies(
            cookies = params.cookies,
            url = params.url
        )
        // Skipped when no WebView has been reported yet. The interface is also passed to the
        // factory.
        params.webViewInterface?.let { webView.value?.addJavascriptInterface(it, "androidApp") }
    }

    // Observe the request to go back
    LaunchedEffect(params.shouldGoBack) {
        // Runs on every change of shouldGoBack, but only true triggers goBack. onGoBackFinished is
        // called even when no WebView exists.
        if (params.shouldGoBack) {
            webView.value?.goBack()
            params.onGoBackFinished()
        }
    }

    // Remembered so the same callback instance is kept across recompositions.
    val onWebViewCreated = remember { { view: WebView -> webView.value = view } }

    val onLoadingChange = { isLoading: Boolean -> params.onLoadingChange(isLoading) }

    WebViewComposable(
        modifier = modifier,
        url = params.url,
        disallowedPaths = params.disallowedPaths,
        userAgent = params.userAgent,
        onLoadingChange = onLoadingChange,
        onWebViewCreated = onWebViewCreated,
        view = webView.value,
        webViewInterface = params.webViewInterface
    )
}

@Composable
fun LoadingComposable() {
    Box(modifier = Modifier
        .testTag("loadingComposableTestTag")
        .fillMaxSize()
        .background(MaterialTheme.colors.background)) {
        LinearProgressIndicator(
            color = MaterialTheme.colors.onBackground,
            modifier = Modifier
                .padding(vertical = DesignSystemLocals.LocalSpacing.current.spacing3)
        )
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewComposable(
    modifier: Modifier,
    url: String,
    disallowedPaths: Map<String, (url: String, currentUrl: String) -> Unit>,
    userAgent: String,
    onLoadingChange: (Boolean) -> Unit,
    onWebViewCreated: (WebView) -> Unit,
    view: WebView? = null,
    webViewInterface: Any? = null
) {
    // The factory runs once per view. There is no update block, so later url or userAgent values
    // are not applied to an existing WebView.
    AndroidView(
        factory = {
            webViewFactory(
                view = view,
                userAgent = userAgent,
                webViewInterface = webViewInterface,
                url = url,
                disallowedPaths = disallowedPaths,
                onLoadingChange = onLoadingChange,
                onWebViewCreated = onWebViewCreated
            )
        },
        modifier = modifier.fillMaxSize()
    )
}

/*
 * Shows a bridged web page only after the view model reports cookies as enabled. A full-screen
 * progress bar covers it while cookies are off or a page is loading. Cookies go to the view model
 * whenever the URL changes. The arguments, plus a loading callback, travel to
 * BridgeWebViewInternal packed as BridgeWebViewParams.
 */
package com.brimeria.zap.views.bridgewebview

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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brimeria.designsystem.foundation.DesignSystemLocals
import web.bridge.BridgeWebViewParams
import web.bridge.UserIdCookie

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
    viewModel: BridgeWebViewViewModel = viewModel()
) {
    // While this is false, no WebView is composed at all.
    val cookieEnabled by viewModel.cookieEnabled.collectAsStateWithLifecycle()

    // Starts true so the overlay shows before any page reports; only the onLoadingChange callback
    // below changes it.
    var loading by remember { mutableStateOf(true) }

    // Keyed on url only, so a new cookies list with the same URL is not passed to the view model
    // again.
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
            BridgeWebViewInternal(modifier = Modifier, params = params)
        }

        // Drawn after the web view, so it stacks on top of it; cookieEnabled=false with
        // loading=false still shows the overlay alone.
        if (loading || !cookieEnabled) {
            LoadingComposable()
        }
    }
}

@Composable
fun LoadingComposable() {
    // The opaque background hides the web view beneath; the test tag lets UI tests find the
    // overlay.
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

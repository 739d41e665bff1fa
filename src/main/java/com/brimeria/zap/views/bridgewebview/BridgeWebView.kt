package com.brimeria.zap.views.bridgewebview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import web.bridge.BridgeWebViewParams
import web.bridge.UserIdCookie

@Composable
fun BridgeWebView(
    modifier: Modifier,
    url: String,
    userAgent: String,
    cookies: List<UserIdCookie>,
    webViewInterface: Any?,
    disallowedPaths: Map<String, Function2<*, *, *>>,
    shouldGoBack: Boolean,
    onGoBackFinished: () -> Unit,
    viewModel: BridgeWebViewViewModel
) {
    // Set by the web view client's loading callbacks; false until the first change.
    var isLoading by remember { mutableStateOf(false) }

    // Keyed on Unit, so cookies are applied once; later changes to the list are not re-applied.
    LaunchedEffect(Unit) {
        viewModel.setupCookies(cookies)
    }

    BridgeWebViewInternal(
        modifier = modifier,
        params = BridgeWebViewParams(
            url = url,
            cookies = cookies,
            userAgent = userAgent,
            disallowedPaths = disallowedPaths,
            webViewInterface = webViewInterface,
            shouldGoBack = shouldGoBack,
            onLoadingChange = { isLoading = it },
            onGoBackFinished = onGoBackFinished
        )
    )

    // The spinner is composed only while loading is reported true and is removed once it turns
    // false.
    if (isLoading) {
        LoadingComposable()
    }
}

@Composable
private fun LoadingComposable() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

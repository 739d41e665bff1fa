/*
 * Moves setupCookiesLoop onto Dispatchers.IO and suspends the caller until that loop returns.
 */
package com.brimeria.zap.views.bridgewebview

import web.bridge.UserIdCookie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BridgeWebViewViewModel.setupCookiesCoroutine(cookies: List<UserIdCookie>) {
    withContext(Dispatchers.IO) {
        setupCookiesLoop(cookies)
    }
}

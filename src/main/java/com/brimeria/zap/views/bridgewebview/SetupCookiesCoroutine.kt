package com.brimeria.zap.views.bridgewebview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WebViewCookieViewModel.setupCookiesCoroutine(cookies: List<UserIdCookie>) {
    // Cookie writes and flushes run on the IO dispatcher, off the main thread.
    withContext(Dispatchers.IO) {
        setupCookiesLoop(cookies)
    }
}

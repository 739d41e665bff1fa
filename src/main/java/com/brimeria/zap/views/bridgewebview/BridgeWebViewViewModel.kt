/*
 * Tracks cookie setup for a bridged web view: the process-wide CookieManager plus a readiness flag
 * exposed read-only as a StateFlow.
 */
package com.brimeria.zap.views.bridgewebview

import android.webkit.CookieManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import web.bridge.UserIdCookie

class BridgeWebViewViewModel : ViewModel() {
    val cookieManager: CookieManager = CookieManager.getInstance()

    /**
     * Starts false; internal, so only this module can set it.
     */
    internal val mutableCookieEnabled = MutableStateFlow(false)
    val cookieEnabled: StateFlow<Boolean> = mutableCookieEnabled.asStateFlow()

    /** Writes the cookies, then lets the web view show (see setupCookiesLoop). */
    suspend fun setupCookies(cookies: List<UserIdCookie>) = setupCookiesCoroutine(cookies)
}

/*
 * Writes each given cookie into the view model's cookieManager as a secure z_user_id cookie for
 * listings.example and its subdomains, flushing after each one, then sets the cookie-enabled state
 * to true.
 */
package com.brimeria.zap.views.bridgewebview

import web.bridge.UserIdCookie
import android.util.Log
import kotlinx.coroutines.flow.update

internal fun BridgeWebViewViewModel.setupCookiesLoop(
    cookies: List<UserIdCookie>,
) {
    try {
        cookies.forEach {
            val domain = "listings.example"
            val name = "z_user_id"

            if (name.isNotEmpty() && domain.isNotEmpty()) {
                cookieManager.apply {
                    setAcceptCookie(true)
                    // For example, value "abc", maxAge "3600" and an empty expires give
                    // "z_user_id=abc; Domain=.listings.example; Path=/; Secure; Max-Age=3600; ".
                    val cookieString = buildString {
                        append("$name=${it.value}; ")
                        append("Domain=.$domain; ")
                        append("Path=/; Secure; ")
                        if (it.maxAge.isNotEmpty()) {
                            append("Max-Age=${it.maxAge}; ")
                        }
                        if (it.expires.isNotEmpty()) {
                            append("Expires=${it.expires}")
                        }
                    }
                    setCookie("https://$domain", cookieString)
                    flush()
                    Log.i("Cookie setup: ", "https://$domain")
                }
            }
        }
    } catch (e: Exception) {
        // The first failure stops the remaining cookies; the WebView is enabled anyway.
    }
    // Reached both after success and after a caught failure.
    mutableCookieEnabled.update { true }
}

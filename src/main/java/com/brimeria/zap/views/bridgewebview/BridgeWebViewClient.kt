/*
 * Sends main-frame navigations whose URL contains a urlHandlers key to that key's handler with the
 * target and current page URLs, and reports loading through loadingCallback. handlerInvoked is set
 * after a handler runs, and onPageStarted clears it only for a URL that contains no key.
 */
package com.brimeria.zap.views.bridgewebview

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class BridgeWebViewClient(
    private val urlHandlers: Map<String, (String, String) -> Unit>,
    private val loadingCallback: (Boolean) -> Unit,
) : WebViewClient() {

    private var handlerInvoked = false

    /** The history starts at the first finished page; pages opened after it stay in it. */
    private var historyCleared = false

    /**
     * A started URL that contains any key leaves the flag set.
     */
    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        loadingCallback(true)
        if (urlHandlers.isEmpty()) {
            handlerInvoked = false
            return
        }
        urlHandlers.keys.forEach {
            if (url.contains(it)) {
                return
            }
        }
        handlerInvoked = false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loadingCallback(false)
        if (!historyCleared) {
            historyCleared = true
            // clearHistory runs later on the view's thread, not inside this callback.
            view?.post {
                view.clearHistory()
            }
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        // A null request gives the string "null" and counts as main frame below.
        val url = request?.url.toString()
        val handler = urlHandlers.entries.firstOrNull {
            url.contains(it.key)
        }?.value
        // The first contained key in map order wins; a repeated match still returns true but skips
        // the handler.
        return if ((request?.isForMainFrame ?: true) && handler != null && !handlerInvoked) {
            handler(url, view?.url ?: "")
            handlerInvoked = true
            true
        } else {
            (handler != null && (request?.isForMainFrame ?: true) && handlerInvoked)
        }
    }
}

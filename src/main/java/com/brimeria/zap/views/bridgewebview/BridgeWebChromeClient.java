/*
 * A WebChromeClient whose console-message hook defers entirely to the base class.
 */
package com.brimeria.zap.views.bridgewebview;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class BridgeWebChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The result comes unchanged from the platform implementation.
        return super.onConsoleMessage(consoleMessage);
    }
}

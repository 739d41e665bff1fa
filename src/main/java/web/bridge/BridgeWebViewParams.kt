/*
 * Bundles what a bridged web view needs: the URL, cookies, user agent, path callbacks, and loading
 * and back-navigation callbacks.
 */
package web.bridge

/**
 * Data class equality compares the function-typed properties by reference, so copies holding new
 * lambda instances are unequal.
 */
data class BridgeWebViewParams(
    val url: String,
    val cookies: List<UserIdCookie>,
    val userAgent: String,
    val disallowedPaths: Map<String, (String, String) -> Unit>,
    val webViewInterface: Any?,
    val shouldGoBack: Boolean,
    val onLoadingChange: (Boolean) -> Unit,
    val onGoBackFinished: () -> Unit,
) {
    override fun toString(): String =
        "BridgeWebViewInternalParams(url=$url, cookies=$cookies, userAgent=$userAgent, disallowedPaths=$disallowedPaths" +
            ", webViewInterface=$webViewInterface, shouldGoBack=$shouldGoBack, onLoadingChange=$onLoadingChange" +
            ", onGoBackFinished=$onGoBackFinished)"
}

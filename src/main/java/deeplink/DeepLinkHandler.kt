package deeplink

import android.content.Context

/** Opens an app link in the app. */
interface DeepLinkHandler {
    fun openDeepLink(context: Context, urlString: String?)
}

/*
 * Opens a deep link by firing an ACTION_VIEW intent for the given URL string.
 */
package app.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.links.DeepLinkNavigator
import deeplink.DeepLinkHandler

class DeepLinkOpener : DeepLinkHandler {
    override fun openDeepLink(
        context: Context,
        urlString: String?,
    ) {
        // The elvis branch runs only for a null URL, because let yields Unit otherwise. A null URL
        // opens the result page instead.
        urlString?.let {
            val deeplinkIntent =
                Intent().apply {
                    data = Uri.parse(urlString)
                    action = Intent.ACTION_VIEW
                }

            context.startActivity(deeplinkIntent)
        } ?: DeepLinkNavigator.run { context.openResultPage() }
    }
}

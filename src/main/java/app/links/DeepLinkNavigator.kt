/*
 * Starts activities through implicit intents: app deep links, login, listing and result screens,
 * external URLs in a custom tab, and the phone dialer. Most helpers go through openDeepLink, which
 * builds a URI from the app's custom-scheme string resource and attaches serializable extras.
 */
package app.links

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import app.logging.logException
import app.resources7.R
import java.io.Serializable

@Suppress("TooManyFunctions")
object DeepLinkNavigator {
    fun Context.openDeepLink(path: String, extras: Map<String, Serializable?>? = null) {
        val intent = Intent()
        // The path is formatted into the custom URL protocol resource; startActivity throws
        // ActivityNotFoundException if nothing handles the resulting URI.
        intent.data = Uri.parse(getString(R.string.zap_custom_url_protocol, path))
        intent.action = Intent.ACTION_VIEW
        extras?.forEach { (key, value) ->
            intent.putExtra(key, value)
        }
        startActivity(intent)
    }

    fun Context.openLogin() {
        openDeepLink(getString(R.string.login_path_prefix))
    }

    fun Context.openListingDetails(
        listingId: String,
        businessType: String? = null,
        isDevelopment: Boolean,
        isFavorite: Boolean = false,
        screenSource: String?,
    ) {
        val path = getString(R.string.ldp_path_prefix)
        val extras = mutableMapOf<String, Serializable?>(
            "EXTRA_LISTING_ID" to listingId,
            "screenSource" to screenSource,
            "EXTRA_IS_DEVELOPMENT" to isDevelopment,
            "EXTRA_IS_FAVORITE" to isFavorite,
        )
        // screenSource is put even when null, but businessType is left out entirely when null.
        if (businessType != null) {
            extras["Extra_businessType"] = businessType
        }
        openDeepLink(path, extras)
    }

    fun Context.openResultPage() {
        openDeepLink(getString(R.string.result_page_path_prefix))
    }

    fun openInCustomTab(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // OR-ing in 0xff000000 forces full alpha, so the toolbar colour is always opaque.
            val toolbarColor = ContextCompat.getColor(context, R.color.primary) or 0xff000000.toInt()
            // A session extra holding a null binder marks the intent as a custom tab request that
            // has no bound session.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                val sessionBundle = Bundle()
                sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
                intent.putExtras(sessionBundle)
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
            val colorBundle = Bundle()
            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
            intent.putExtras(colorBundle)
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
            intent.data = Uri.parse(url)
            ContextCompat.startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
            // No custom tabs handler available, fall back to a plain browser intent
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    @Composable
    fun currentResources(): Resources {
        // Reading this composition local makes callers recompose on configuration changes such as
        // locale or orientation, so the returned resources stay current.
        LocalConfiguration.current
        return LocalContext.current.resources
    }

    fun Context.dialPhoneNumber(phoneNumber: String) {
        var number = ""
        try {
            if (phoneNumber.isNotEmpty()) {
                // Every non-digit is stripped and +55 is prefixed, so "(11) 2345-6789" becomes
                // +551123456789. An empty input leaves number empty, which gives a bare "tel:"
                // URI.
                number = "+55" + Regex("[^0-9]").replace(phoneNumber, "")
            }
        } catch (e: NumberFormatException) {
            logException(e)
        }
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }
}

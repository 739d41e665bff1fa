/*
 * Decides how an activity behaves when it runs as an instant app. Outside one it only runs
 * defaultAction. Inside one it runs instantAppAction and then asks the Play Store to install the
 * full app, passing an intent that opens this package afterwards. If the store cannot handle the
 * install action, a view intent to the same store page is used instead. setInstantAppCookie stores
 * an id as the instant app cookie when it fits.
 */
package br.com.jalrelix.imoveis.ext

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.instantapps.InstantApps

fun Activity.runInstantAppActions(instantAppAction: () -> Unit = {}, defaultAction: () -> Unit) {
    if (!InstantApps.isInstantApp(this)) {
        defaultAction()
        return
    }

    // This launch intent for the own package is handed to the store as postInstallIntent, so the
    // installed app opens after the install.
    val intent = Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_DEFAULT)
        .setPackage(packageName)

    instantAppAction()

    // The package manager compat is checked after instantAppAction runs; if it reports false, no
    // install is started.
    val isInstantApp = InstantApps.getPackageManagerCompat(this@runInstantAppActions).isInstantApp
    if (!isInstantApp) return

    val deeplinkBuilder = Uri.Builder()
        .scheme("market")
        .authority("details")
        .appendQueryParameter("id", packageName)

    // The referrer constant is non-empty, so the referrer is always appended, here and in the
    // fallback link.
    if (!TextUtils.isEmpty(INSTANCE_APP_REFERRER)) {
        deeplinkBuilder.appendQueryParameter("referrer", INSTANCE_APP_REFERRER)
    }

    val action = "com.google.android.finsky.action.IA_INSTALL"
    val playStoreIntent  = Intent(action).setData(deeplinkBuilder.build()).setPackage(PACKAGE_NAME_PLAY_STORE)
    playStoreIntent.putExtra("postInstallIntent", intent)

    // A null result means no Play Store activity handles the install action, so the plain view
    // intent is used.
    if (packageManager.resolveActivity(playStoreIntent, 0) != null) {
        startActivityForResult(playStoreIntent, INSTALL_REQUEST_CODE)
    } else {
        val splashFallbackIntent = Intent(Intent.ACTION_VIEW)
            .setPackage(PACKAGE_NAME_PLAY_STORE)
            .addCategory(Intent.CATEGORY_DEFAULT)
            .putExtra("callerId", packageName)
            .putExtra("overlay", true)

        val instantDeeplinkBuilder = Uri.Builder()
            .scheme("market")
            .authority("details")
            .appendQueryParameter("id", packageName)

        if (!TextUtils.isEmpty(INSTANCE_APP_REFERRER)) {
            instantDeeplinkBuilder.appendQueryParameter("referrer", INSTANCE_APP_REFERRER)
        }

        splashFallbackIntent.data = instantDeeplinkBuilder.build()
        startActivityForResult(splashFallbackIntent, INSTALL_REQUEST_CODE)
    }
}

fun AppCompatActivity.setInstantAppCookie(id: String?) {
    InstantApps.getPackageManagerCompat(this).let { intent ->
        intent.setInstantAppCookie(null)
        // The cookie is cleared first, so an id longer than instantAppCookieMaxSize in bytes
        // leaves no cookie at all. A null id counts as size 0, and null is stored.
        val cookie = id?.toByteArray()

        if ((cookie?.size ?: 0) <= intent.instantAppCookieMaxSize) {
            intent.setInstantAppCookie(cookie)
        }
    }
}

private const val INSTALL_REQUEST_CODE = 5000
private const val PACKAGE_NAME_PLAY_STORE = "com.android.vending"
private const val INSTANCE_APP_REFERRER = "InstantApp"

package br.com.jalrelix.imoveis

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.instantapps.InstantApps
import com.brimeria.notificationcenter.config.PushNotificationCenterDeeplinkHandler

/**
 * Opens push deeplinks and exposes package-manager lookups on the stored context.
 */
class NotificationDeeplinkHandler : PushNotificationCenterDeeplinkHandler {

    @JvmField
    val context: Context

    // Stores the context without the precondition check.
    constructor(context: Context, skipCheck: Boolean) {
        this.context = context
    }

    constructor(context: Context) {
        Preconditions.checkNotNull(context)
        this.context = context
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getApplicationInfo(packageName: String, flags: Int): ApplicationInfo {
        return context.packageManager.getApplicationInfo(packageName, flags)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo(packageName: String, flags: Int): PackageInfo {
        return context.packageManager.getPackageInfo(packageName, flags)
    }

    /**
     * A same-UID caller is checked through InstantApps.isInstantApp. Other callers are checked by package name,
     * and an unknown UID gives false.
     */
    fun isCallerInstantApp(): Boolean {
        val callingUid = Binder.getCallingUid()
        val myUid = android.os.Process.myUid()
        if (callingUid == myUid) {
            return InstantApps.isInstantApp(context)
        }
        val nameForUid = context.packageManager.getNameForUid(Binder.getCallingUid())
        if (nameForUid != null) {
            return context.packageManager.isInstantApp(nameForUid)
        }
        return false
    }

    /**
     * This read the measurement SDK's internal component for the context, which has no public
     * form; it yields null.
     */
    fun getComponent(): Any? = null

    override fun handle(deeplink: String) {
        // Uri.parse does not validate the string. A link that no app handles is ignored.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        // Required when context is not an Activity, otherwise startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * The factory is ignored. This built one of Glide's merged context loaders (kind 2), which has
     * no public form; it yields null.
     */
    fun l(factory: MultiModelLoaderFactory): ModelLoader<*, *>? = null
}

package br.com.jalrelix.imoveis

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import com.google.android.gms.common.internal.i0_2
import com.brimeria.notificationcenter.config.PushNotificationCenterDeeplinkHandler
import r9.l_2
import r9.p_2
import r9.q_2
import r9.v_2
import app.model.parcel.a1_2
import app.model.parcel.e0_2

/**
 * Opens push deeplinks and exposes package-manager lookups on the stored context.
 */
class NotificationDeeplinkHandler : PushNotificationCenterDeeplinkHandler,
    q_2 {

    @JvmField
    val context: Context

    // Stores the context without the precondition check.
    constructor(context: Context, skipCheck: Boolean) {
        this.context = context
    }

    constructor(context: Context) {
        i0_2.j(context)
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
     * A same-UID caller is checked through nc.a_2.Q. Other callers are checked by package name,
     * and an unknown UID gives false.
     */
    fun isCallerInstantApp(): Boolean {
        val callingUid = Binder.getCallingUid()
        val myUid = android.os.Process.myUid()
        if (callingUid == myUid) {
            return nc.a_2.Q(context)
        }
        val nameForUid = context.packageManager.getNameForUid(Binder.getCallingUid())
        if (nameForUid != null) {
            return context.packageManager.isInstantApp(nameForUid)
        }
        return false
    }

    fun getComponent(): e0_2 {
        val component = a1_2.a(context, null, null).l
        a1_2.d(component)
        return component
    }

    override fun handle(deeplink: String) {
        // Uri.parse does not validate the string. startActivity throws ActivityNotFoundException
        // if no app handles the link.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        // Required when context is not an Activity, otherwise startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * The factory is ignored, and every call returns a new l_2 for this context.
     */
    override fun l(factory: v_2): p_2 {
        return l_2(context, 2)
    }
}

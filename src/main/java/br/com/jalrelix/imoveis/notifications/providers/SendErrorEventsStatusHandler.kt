/*
 * Logs one mktcloud_init_error analytics event whose "status" parameter carries the status text
 * that SdkInitErrorReporter extracted.
 */
package br.com.jalrelix.imoveis.notifications.providers

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the SDK init error status to Firebase Analytics.
 */
internal class SendErrorEventsStatusHandler(
    val provider: SalesForceNotificationProvider,
    val context: Context

) : (String) -> Unit {
    override fun invoke(sdkErrorStatus: String) {
        val bundle = Bundle().apply {
            putString("status", sdkErrorStatus)
        }
        FirebaseAnalytics.getInstance(context).logEvent("mktcloud_init_error", bundle)
    }
}

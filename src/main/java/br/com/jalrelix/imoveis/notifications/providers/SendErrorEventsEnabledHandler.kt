package br.com.jalrelix.imoveis.notifications.providers

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs to Firebase Analytics that RTBF has been enabled.
 */
internal class SendErrorEventsEnabledHandler(
    val provider: SalesForceNotificationProvider,
    val context: Context
) : () -> Unit {
    override fun invoke() {
        // Logged with no parameters each time this runs.
        FirebaseAnalytics.getInstance(context).logEvent("mktcloud_rtbf_enabled", null)
    }
}

/*
 * Resets the marketing SDK's local device state when a new RTBF operation id arrives. It deletes
 * two files under noBackupFilesDir, clears the "unified_sdk_registration" preferences and logs
 * analytics events. It then stores the operation id and sets rtbf_removal in the repository's
 * preferences. Last, it may re-initialize the SDK through the provider, limited by the counter
 * that InitSdkStatusHandler increments.
 */
package br.com.jalrelix.imoveis.notifications.providers

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.io.IOException
import util.CommonUtils

/**
 * Deletes the local RTBF files and SDK registration data, then stores the new RTBF operation id.
 */
internal class ClearRtbfStatusAction(
    private val context: Context,
    private val provider: SalesForceNotificationProvider,
    private val operationId: String,
) : () -> Unit {
    override fun invoke() {
        val fileNames = arrayOf("${context.noBackupFilesDir}/YOUR_SFMC_APP_ID_SFMC_PrivacyMode", "${context.noBackupFilesDir}/SFMCDeviceUUID")
        fileNames.forEach { fileName ->
            val file = File(fileName)
            // A failure on one file is reported and the loop moves on to the next. Only thrown
            // exceptions are reported, because the Boolean that delete returns is not checked.
            try {
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                CommonUtils.reportThrowable(IOException("Unable to delete the RTBF file at path: $fileName"))
            }
        }
        context.getSharedPreferences("unified_sdk_registration", Context.MODE_PRIVATE).edit().clear().apply()
        FirebaseAnalytics.getInstance(context).logEvent("mktcloud_rtbf_cleared", null)
        if (provider.rtbfOperationRepository.preferences.getBoolean("rtbf_removal", false)) {
            FirebaseAnalytics.getInstance(context).logEvent("mktcloud_rtbf_recurrence", null)
        }
        val preferences = provider.rtbfOperationRepository.preferences
        preferences.edit().putString("rtbf_operation_id", operationId).apply()
        preferences.edit().putBoolean("rtbf_removal", true).apply()
        // InitSdkStatusHandler raises counter on each init status. At counter 1 this calls initSdk
        // again with the new id, and at 2 or more it does not.
        if (provider.counter < 2) {
            provider.initSdk(operationId)
        }
    }
}

package br.com.jalrelix.imoveis.notifications.providers

import android.content.Context
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

/**
 * Clears the SDK's stored erase (RTBF) state once the SDK is ready.
 */
internal class ClearRtbfStatusListener(
    private val context: Context,
    private val provider: SalesForceNotificationProvider,
    private val operationId: String
) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        ClearRtbfStatusAction(context, provider, operationId).invoke()
    }
}

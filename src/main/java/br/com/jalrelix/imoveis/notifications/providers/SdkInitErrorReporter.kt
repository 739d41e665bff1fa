/*
 * Reads the PUSH entry of the SDK state once the SDK is ready. It sends any init status other than
 * SUCCESS to SendErrorEventsStatusHandler, then passes the push state to ControlChannelUtils
 * together with SendErrorEventsEnabledHandler. A missing PUSH entry, or one that is not a
 * JSONObject, skips both steps.
 */
package br.com.jalrelix.imoveis.notifications.providers

import android.content.Context
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import org.json.JSONObject
import push.ControlChannelUtils

class SdkInitErrorReporter(
    val provider: SalesForceNotificationProvider,
    val context: Context
) : SFMCSdkReadyListener {

    override fun ready(sdk: SFMCSdk) {
        val pushState = sdk.getSdkState().get("PUSH")

        pushState
            ?.takeIf { it is JSONObject }
            ?.let { it as JSONObject }
            ?.let { pushState ->
                val sendErrorAction =
                    SendErrorEventsStatusHandler(provider, context)
                if (pushState.has("initStatus")) {
                    // The text between "status=" and the next comma is taken, so "x status=FAILED,
                    // y" reports "FAILED". Without "status=" the whole text is kept, and without a
                    // comma everything after "status=" is kept.
                    pushState.get("initStatus").toString()
                        .substringAfter("status=")
                        .substringBefore(",")
                        .takeIf { it != "SUCCESS" }
                        ?.let { sendErrorAction(it) }
                }

                // This runs whether or not initStatus was present or reported.
                ControlChannelUtils.handleControlChannel(
                    pushState,
                    SendErrorEventsEnabledHandler(
                        provider,
                        context
                    )
                )
            }
    }
}

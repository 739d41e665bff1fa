/*
 * Counts clicks and on the fifth shows a long Snackbar listing the user's uuid, an RTBF flag read
 * from the Marketing Cloud SDK's push state, and the user id, with an action that shares that same
 * text. The counter is held per listener instance and restarts after each display.
 */
package br.com.jalrelix.imoveis.util

import android.view.View
import br.com.jalrelix.imoveis.R
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.google.android.material.snackbar.Snackbar
import org.json.JSONObject
import userinfo.UserInfo2
import app.util2.CommonUtils

class UidEasterEggClickListener(
    private val userInfo: UserInfo2
) : View.OnClickListener {

    private var clicksCounter = 0

    // Every fifth click shows the user identifiers with a share action
    override fun onClick(v: View) {
        // The counter is 4 only after four earlier clicks. It is reset before the SDK request, so
        // the count restarts even when no Snackbar follows.
        if (clicksCounter == 4) {
            clicksCounter = 0

            SFMCSdk.requestSdk { sdk ->
                (sdk.getSdkState().get("PUSH") as? JSONObject)?.let {
                    val uid = userInfo.uuid
                    val rtbf = isRTBFEnabled(it)
                    val cuid = userInfo.userId
                    val content = "UserId: $uid\nRTBF Status: $rtbf\nCUID: $cuid"
                    Snackbar.make(v, content, Snackbar.LENGTH_LONG).apply {
                        setAction(context.getText(R.string.menu_compartilhar), ActionClickListener(onShareContentClicked(content), 1))
                        show()
                    }
                }
            }
        } else {
            clicksCounter++
        }
    }

    /**
     * Returns true only when ControlChannel is an object whose flag equals "RTBF". A missing key
     * gives false, and any exception is reported and also gives false.
     */
    private fun isRTBFEnabled(pushState: JSONObject): Boolean {
        return try {
            (pushState.get("ControlChannel") as? JSONObject)?.let {
                it.has("flag") && it.getString("flag") == "RTBF"
            } ?: false
        } catch (e: Exception) {
            CommonUtils.reportThrowable(RuntimeException("Error on isRTBFEnabled"))
            false
        }
    }

    /**
     * The share uses the context of the view passed to the lambda when the action is tapped.
     */
    private fun onShareContentClicked(message: String): (View) -> Unit = {
        Util.shareTextContent(it.context, message)
    }

}

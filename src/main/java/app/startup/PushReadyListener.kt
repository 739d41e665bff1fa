package app.startup

import android.content.Context
import androidx.core.app.p0_2
import androidx.core.app.u0_2
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class PushReadyListener(private val context: Context) : PushModuleReadyListener {
    /**
     * Called when the push module is ready
     *
     * @param pushModule the ready push module
     */
    override fun ready(pushModule: PushModuleInterface) {
        // Enable push only while notifications are enabled
        if (p0_2.a(u0_2(context).b)) {
            // Notification state is read only when this callback runs; a later change is not
            // picked up here.
            pushModule.pushMessageManager.enablePush()
        } else {
            pushModule.pushMessageManager.disablePush()
        }
    }
}

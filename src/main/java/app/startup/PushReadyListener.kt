package app.startup

import android.content.Context
import androidx.core.app.NotificationManagerCompat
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
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            // Notification state is read only when this callback runs; a later change is not
            // picked up here.
            pushModule.pushMessageManager.enablePush()
        } else {
            pushModule.pushMessageManager.disablePush()
        }
    }
}

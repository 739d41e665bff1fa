package updates

import android.app.Activity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.jalderex.system.forceupdate.ForceUpdateCoordinator
import com.jalderex.system.forceupdate.ForceUpdateListener

/**
 * Receives the Play store's update info for [activity] and hands it to the coordinator's version
 * manager, which picks the update type from Remote Config and starts the flow. [listener] is the
 * coordinator's listener, told of the user's answers through the coordinator.
 */
class UpdateInfoSuccessListener(
    private val activity: Activity,
    private val listener: ForceUpdateListener?
) : OnSuccessListener<AppUpdateInfo> {

    override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
        ForceUpdateCoordinator.instance?.appVersionManager?.startUpdateFlow(activity, appUpdateInfo)
    }
}

package br.com.jalrelix.imoveis.mvvmlive.profile

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import br.com.jalrelix.imoveis.navigation.MainNavActivity
import com.brimeria.notificationcenter.ui.notificationList.CentralNotificationListActivity
import br.com.jalrelix.imoveis.util.User
import extensions.isTrue

/** Opens the notification center, or the login flow when the user isn't logged in */
internal class ProfileFragmentNotificationsClick(
    private val fragment: ProfileFragment,
    private val activity: FragmentActivity
) : Function0<Unit> {
    /** Opens the notification center, or the login flow when the user isn't logged in */
    override operator fun invoke() {
        val user = fragment.viewModel.errorState.value
        // The user is errorState's current value, so it reflects the last value posted there.
        if ((user as? User)?.isLogged.isTrue()) {
            activity.startActivity(
                Intent(activity, CentralNotificationListActivity::class.java)
            )
        } else {
            val intent = Intent(activity, MainNavActivity::class.java).apply {
                // This extra names the flow the login request belongs to. Keep the key and value
                // in step with wherever they are read.
                putExtra(
                    "REGISTER_FOR_ACTIVITY_RESULT_FLOW",
                    "NOTIFICATION_CENTER_FLOW"
                )
            }
            // If the fragment has no result launcher, the tap does nothing.
            fragment.activityResultLauncher?.launch(intent)
        }
    }
}

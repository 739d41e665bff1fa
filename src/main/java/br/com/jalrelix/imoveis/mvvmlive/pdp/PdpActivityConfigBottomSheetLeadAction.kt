/*
 * Lead action for the configuration bottom sheet. When the phone-lead-login remote flag is on and
 * the user is not logged in, it opens the main navigation screen through the form lead launcher.
 * Otherwise it hands the activity's current listing to the view model's worker scheduler.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.content.Intent
import br.com.jalrelix.imoveis.navigation.MainNavActivity
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider

internal class PdpActivityConfigBottomSheetLeadAction(
    private val activity: PdpActivity,
    private val viewModel: PdpViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val activityViewModel = activity.viewModel
        // The cast throws ClassCastException if the remote config is any other provider type.
        if (
            (activityViewModel.remoteConfig as FirebaseRemoteConfigProvider)
                .buildResult()
                .isEnabled(RemoteConfigKeys.PHONE_LEAD_LOGIN_ENABLED) &&
                !activityViewModel.user.isLogged()
        ) {
            val launcher = activity.formLeadLauncher
            // If the launcher has not been set yet, the click does nothing.
            if (launcher != null) {
                launcher.launch(Intent(activity, MainNavActivity::class.java))
            }
        } else {
            val listing = activity.listing
            // A null listing also leaves the click with no effect.
            if (listing != null) {
                viewModel.workerScheduler.setValue(listing)
            }
        }

    }
}

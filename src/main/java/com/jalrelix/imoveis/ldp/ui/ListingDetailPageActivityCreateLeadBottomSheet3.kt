/*
 * Decides whether a phone lead needs a login first. If the remote-config flag is on and no user
 * profile exists, it starts the login flow through the given result launcher. Otherwise it opens
 * the LGPD consent dialog, and the dialog's two callbacks carry the dismiss action and, for the
 * first, the listing and lead message. In both branches the dismiss action runs afterwards.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import com.jalderex.core.domain.entity.listing.Listing

internal class ListingDetailPageActivityCreateLeadBottomSheet3(
    private val activity: ListingDetailPageActivity,
    private val context: Context,
    private val loginActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val listing: Listing,
    private val leadMessage: String,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.run {
            // The flag is looked up from remote config each time the callback runs, not stored in
            // this object.
            val isPhoneLeadLoginEnabled =
                remoteConfig.buildResult().getBoolean(RemoteConfigKeys.PHONE_LEAD_LOGIN_ENABLED)

            // Login is only required when the flag is on and no user is logged in
            if (isPhoneLeadLoginEnabled && userProfileInteractor.execute() == null) {
                // The login result returns through loginActivityLauncher, so whatever happens
                // after login is handled by the code that created that launcher.
                activity.localLdpNavigationProvider.openLoginFlow(
                    context,
                    loginActivityLauncher
                )
            } else {
                // The first callback gets everything needed to continue the lead (context,
                // listing, message). The second gets only the dismiss action.
                activity.localLdpNavigationProvider.openLGPDConsentDialog(
                    activity,
                    ListingDetailPageActivityOpenLGPDConsentDialog1(
                        onDismiss,
                        activity,
                        context,
                        listing,
                        leadMessage
                    ),
                    ListingDetailPageActivityOpenLGPDConsentDialog2(onDismiss)
                )
            }
        }
        // This runs in both branches, right after login or the consent dialog is opened. onDismiss
        // is also passed into both dialog callbacks.
        onDismiss()
    }
}

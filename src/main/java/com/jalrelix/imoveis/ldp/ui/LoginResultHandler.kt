/*
 * Reacts to the result of a launched activity: only on RESULT_OK, and only when the activity
 * already holds a listing, it asks the navigation provider to open the LGPD consent dialog. The
 * accepted and cancelled callbacks are both built around the no-op action.
 */
package com.jalrelix.imoveis.ldp.ui

import android.app.Activity
import android.content.Context

import androidx.activity.result.ActivityResult

/**
 * Opens the LGPD consent dialog for the current listing once login succeeds.
 */
internal class LoginResultHandler(
    private val activity: ListingDetailPageActivity,
    private val context: Context,
    private val leadMessage: String,
) : (ActivityResult) -> Unit {
    override fun invoke(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            val listing = this.activity.listing
            // A null listing ends the handler silently.
            if (listing != null) {
                this.activity.localLdpNavigationProvider.openLGPDConsentDialog(
                    activity = this.activity,
                    accepted = ListingDetailPageActivityOpenLGPDConsentDialog1(LgpdNoOpAction, this.activity, context, listing, leadMessage),
                    cancelled = ListingDetailPageActivityOpenLGPDConsentDialog2(LgpdNoOpAction),
                )
            }
        }
    }
}

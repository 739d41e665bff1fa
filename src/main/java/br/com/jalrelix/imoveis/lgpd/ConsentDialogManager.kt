/*
 * Wires LGPD consent into an activity. observeConsent attaches placeholder observers to the
 * runner's two events. showConsentDialog creates the consent dialog and subscribes to its states
 * first, then asks the runner to validate consent for the lead-contact flow. Because the
 * subscription comes first, an accept or reject chosen in the dialog reaches the matching
 * callback.
 */
package br.com.jalrelix.imoveis.lgpd

import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.base.account.ui.register.email.success.FunctionObserver
import br.com.jalrelix.imoveis.lgpd.ui.LGPDConsentDialog
import br.com.jalrelix.imoveis.lgpd.ui.LgpdAcceptState
import br.com.jalrelix.imoveis.lgpd.ui.LgpdRejectState
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import extensions.orFalse

class ConsentDialogManager(val actionRunner: LGPDActionRunner) {

    fun observeConsent(activity: androidx.appcompat.app.AppCompatActivity) {
        // Both observers are bound to the activity lifecycle and wrap no-op functions, so these
        // events are observed but nothing acts on them here.
        actionRunner.consentStatusEvent.observe(activity, FunctionObserver(ObserveConsentIgnoreValue))
        actionRunner.userConsentRequestedEvent.observe(activity, FunctionObserver(ObserveConsentIgnoreCallback))
    }

    fun showConsentDialog(
        activity: androidx.appcompat.app.AppCompatActivity,
        accepted: () -> Unit,
        cancelled: () -> Unit
    ) {
        val dialog = LGPDConsentDialog()
        dialog.observe(activity) { consentState ->
            when (consentState) {
                is LgpdAcceptState -> {
                    // Dismisses only while the fragment is added, so a state that arrives after
                    // the dialog was removed still runs the callback without dismissing a detached
                    // dialog.
                    if (dialog.isAdded) {
                        dialog.dismiss()
                    }
                    accepted()
                }

                is LgpdRejectState -> {
                    if (dialog.isAdded) {
                        dialog.dismiss()
                    }
                    cancelled()
                }

                else -> Unit
            }
        }

        // Shows the dialog when consent is missing, otherwise runs the accepted action.
        actionRunner.validateUserConsent(
            RemoteConfigKeys.LEAD_USER_CONSENT_ACTIVE,
            RemoteConfigKeys.USER_CONSENT_DAYS_TO_EXPIRE,
            {
                // The title comes from the contact_advertiser string, and the last argument is the
                // current consentStatusEvent value passed through orFalse.
                dialog.show(
                    activity.getString(R.string.contact_advertiser),
                    activity.supportFragmentManager,
                    actionRunner.consentStatusEvent.value.orFalse()
                )
            },
            { accepted() }
        )
    }
}

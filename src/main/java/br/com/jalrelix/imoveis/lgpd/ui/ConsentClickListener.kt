/*
 * Handles clicks on the consent dialog's buttons by type. Type 0 asks the view model to send
 * consent. Any other type posts a reject state, unless the user already consented, then dismisses
 * the dialog.
 */
package br.com.jalrelix.imoveis.lgpd.ui

import android.view.View

internal class ConsentClickListener(
    private val dialog: LGPDConsentDialog,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> dialog.viewModel.sendUserConsent()
            else -> {

                if (!dialog.alreadyConsented) {
                    dialog.dialogStatusEvent.postValue(LgpdRejectState.INSTANCE)
                }
                dialog.dismiss()
            }
        }
    }
}

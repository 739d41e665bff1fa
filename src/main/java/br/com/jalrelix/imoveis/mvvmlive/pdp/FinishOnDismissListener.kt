/*
 * Runs the given finish action whenever the dialog it is attached to is dismissed.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.content.DialogInterface

class FinishOnDismissListener(val finishAction: () -> Unit) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        finishAction()
    }
}

/*
 * Dialog click handler that closes the dialog and asks the fragment to send the e-mail lead.
 */
package br.com.jalrelix.imoveis.mvvmlive.similarProperties

import android.content.DialogInterface

class LeadDialogSendListener(val fragment: SimilarPropertiesFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.openEmailLead(true)
    }
}

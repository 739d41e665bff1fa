/*
 * Function object that finds the WhatsApp row inside a given view, or returns null when that id is
 * absent.
 */
package br.com.jalrelix.imoveis.commons.leadbottomsheet

import android.view.View
import app.resources7.R

internal class WhatsappItemLookup(
    private val view: View
) : () -> ContactLeadItem? {

    override fun invoke() =
        view.findViewById<ContactLeadItem>(R.id.contact_lead_whatsapp)
}

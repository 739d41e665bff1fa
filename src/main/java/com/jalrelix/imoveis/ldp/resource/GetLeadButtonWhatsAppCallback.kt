/*
 * Opens the WhatsApp lead form once the submission status is known and forwards the Boolean it
 * receives as the WhatsApp opt-in. Every other form argument matches the email action except the
 * lead type.
 */
package com.jalrelix.imoveis.ldp.resource

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.lead.model.LeadType

internal class GetLeadButtonWhatsAppCallback(
    private val provider: LDPComposableResourceProviderImpl,
    private val context: Context,
    private val listing: LDPListing,
    private val leadActivityLauncher: ManagedActivityResultLauncher<*, *>,
) : (Boolean) -> Unit {
    /**
     * For example, invoking with true opens the form with whatsAppOptin = true, while false
     * matches the email call's opt-in but still uses LeadType.WHATSAPP.
     */
    override fun invoke(whatsAppOptin: Boolean) {
        provider.openLeadForm(
            context = context,
            leadType = LeadType.WHATSAPP,
            listing = listing,
            isCardSelected = true,
            whatsAppOptin = whatsAppOptin,
            leadActivityLauncher = leadActivityLauncher,
        )
    }
}

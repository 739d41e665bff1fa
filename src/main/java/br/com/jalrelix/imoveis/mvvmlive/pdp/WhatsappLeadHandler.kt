/*
 * Same flow as the default lead handler but for WhatsApp: inside runDefaultInstantApps it opens
 * the lead form with the WHATSAPP intent, with no navigation-provider call.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import br.com.jalrelix.imoveis.commons.enums.LeadIntent
import com.jalderex.madmetrics.model.consumers.LeadSubject
import listingext.isFixedTop

/**
 * Handles WhatsApp lead clicks.
 */
internal class WhatsappLeadHandler(
    private val activity: PdpActivity
) : (Boolean) -> Unit {
    
    override fun invoke(arg: Boolean) {
        activity.runDefaultInstantApps {
            val listing = activity.listing
            // A null listing, or one that isn't fixed-top, yields a null lead subject.
            activity.openLeadForm(
                leadIntent = LeadIntent.WHATSAPP,
                leadSubject = if (listing != null && isFixedTop(listing)) LeadSubject.LISTING_DETAIL_PAGE_FIXED_TOP_LISTING_CARD else null
            )
        }
    }
}

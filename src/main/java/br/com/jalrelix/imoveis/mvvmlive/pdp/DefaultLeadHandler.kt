/*
 * Runs the default contact flow inside runDefaultInstantApps: it reports the contact-advertiser
 * button to the navigation provider, then opens the lead form with the DEFAULT intent.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import br.com.jalrelix.imoveis.commons.enums.LeadIntent
import com.jalderex.madmetrics.model.consumers.LeadSubject
import listingext.isFixedTop

/**
 * Handles default lead clicks.
 */
internal class DefaultLeadHandler(
    private val activity: PdpActivity
) : (Boolean) -> Unit {
    
    override fun invoke(arg: Boolean) {
        activity.runDefaultInstantApps {
            activity.navigationProvider.value.buttonContactAdvertiser("propertyDetailScreen")
            val listing = activity.listing
            // The subject is the fixed-top card only for a loaded fixed-top listing, else null.
            activity.openLeadForm(
                leadIntent = LeadIntent.DEFAULT,
                leadSubject = if (listing != null && isFixedTop(listing)) LeadSubject.LISTING_DETAIL_PAGE_FIXED_TOP_LISTING_CARD else null
            )
        }
    }
}

/*
 * Callback for the development-enterprise top lead action. It first reports the lead to the view
 * model, then opens the CONTACT_FORM_DEV_ENTP lead form for the listing.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.Context
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadType
import app.gallery.model.toListingInfo

internal class ListingDetailPageActivityListingDetailPageScreen22111(
    private val activity: ListingDetailPageActivity,
    private val context: Context,
    private val listing: Listing
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.sendLead(LeadScreenSource.DEVELOPMENT_ENTERPRISE_DETAIL_PAGE, LeadSubject.TOP_LEAD_ACTIONS)
        // The first flag here is true, while ListingDetailPageActivityCreateLeadBottomSheet2
        // passes false there. A null businessType is passed as empty.
        activity.startLeadForm(
            context,
            LeadType.CONTACT_FORM_DEV_ENTP,
            listing.toListingInfo(activity.businessType.orEmpty()),
            true,
            false
        )
    }
}

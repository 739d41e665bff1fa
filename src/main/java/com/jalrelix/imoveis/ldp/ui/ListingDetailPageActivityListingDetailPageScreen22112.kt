/*
 * Callback that only reports a development-enterprise top-lead-action lead to the view model,
 * without opening any form.
 */
package com.jalrelix.imoveis.ldp.ui

import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSubject

internal class ListingDetailPageActivityListingDetailPageScreen22112(
    private val activity: ListingDetailPageActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.sendLead(
            LeadScreenSource.DEVELOPMENT_ENTERPRISE_DETAIL_PAGE,
            LeadSubject.TOP_LEAD_ACTIONS
        )
    }
}

/*
 * Sends a unit appointment request lead through the activity's view model, with the development
 * detail page as its source.
 */
package com.jalrelix.imoveis.ldp.ui

import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSubject

internal class DetailScreenAppointmentAction(private val activity: ListingDetailPageActivity) : () -> Unit {
    public override fun invoke() {
        activity.viewModel.sendLead(LeadScreenSource.DEVELOPMENT_ENTERPRISE_DETAIL_PAGE, LeadSubject.UNIT_APPOINTMENT_REQUEST)
    }
}

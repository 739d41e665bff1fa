/*
 * Sends a single lead, showing a full-screen loader when the form is bypassed and an inline loader
 * otherwise.
 */
package com.brimeria.lead.ui

import com.brimeria.lead.entity.LeadListing
import com.brimeria.lead.entity.LeadParams
import com.brimeria.lead.entity.LeadState

private suspend fun LeadViewModel.sendLeadCoroutine(
    bypassForm: Boolean,
    leadParams: LeadParams,
    leadListing: LeadListing
) {
    _state.value = if (bypassForm) LeadState.LoadingFullScreen else LeadState.Loading

    try {
        leadRepository.sendLead(leadParams).collect(
            LeadSendCollector(viewModel = this, leadParams = leadParams, leadListing = leadListing)
        )
    } catch (_: Exception) {
        // Any exception from sending or collecting is treated as a missing lead id.
        handleMissingLeadId()
    }
}

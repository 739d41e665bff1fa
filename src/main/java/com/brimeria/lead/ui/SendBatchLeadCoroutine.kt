/*
 * Sends one lead for several listings after setting the loading state. A collector handles each
 * emitted result, and any exception goes to the batch error handler.
 */
package com.brimeria.lead.ui

import com.brimeria.lead.entity.LeadParams
import com.brimeria.lead.entity.LeadState

private suspend fun LeadViewModel.sendBatchLeadCoroutine(leadParams: LeadParams, listingIds: List<String>) {
    _state.value = LeadState.Loading

    try {
        leadRepository.sendLeadBatch(leadParams, listingIds).collect(
            BatchLeadCollector(viewModel = this, leadParams = leadParams, listingIds = listingIds)
        )
    } catch (_: Exception) {
        handleBatchLeadError(listingIds)
    }
}

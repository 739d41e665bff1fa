/*
 * Turns the lead IDs returned for a batch send into analytics events and a new screen state on the
 * shared LeadViewModel. A non-empty list tracks one multiple-click event with the listing count,
 * then sends a lead-clicked and a generate-lead event for every listing. After that it sets
 * OnBatchLeadSuccess or LoadingSimilar depending on hasSentBatch. An empty list goes to the
 * companion's batchLeadError with the IDs given at construction.
 */
package com.brimeria.lead.ui

import br.com.jalrelix.imoveis.lead.ext.toAnalyticsScreenSource
import br.com.jalrelix.imoveis.lead.ext.toAnalyticsSubject
import com.brimeria.lead.entity.LeadParams
import com.brimeria.lead.entity.LeadState
import events.LeadMultipleClickedEvent
import kotlinx.coroutines.flow.FlowCollector

internal class BatchLeadCollector(
    private val viewModel: LeadViewModel,
    private val leadParams: LeadParams,
    private val batchLeadIds: List<String>,
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        if (value.isNotEmpty()) {
            val totalListings = viewModel.listings.value.size
            val event = LeadMultipleClickedEvent(
                leadParams.screenSource.toAnalyticsScreenSource(),
                totalListings,
                leadParams.subject?.toAnalyticsSubject(),
            )
            viewModel.analytics.tracker.track(event, null)
            // Each listing is paired with the lead ID at the same position.
            viewModel.listings.value.forEachIndexed { index, leadListing ->
                val currentLeadParams = leadParams.copy(leadId = value.getOrNull(index))
                viewModel.analytics.sendLeadClickedEvent(currentLeadParams)
                viewModel.analytics.sendGenerateLeadEvent(currentLeadParams, leadListing)
            }

            if (viewModel.hasSentBatch) {
                viewModel.mutableState.value = LeadState.OnBatchLeadSuccess
            } else {
                viewModel.mutableState.value = LeadState.LoadingSimilar
            }
        } else {
            LeadViewModel.batchLeadError(viewModel, batchLeadIds)
        }
    }
}

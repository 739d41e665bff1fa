/*
 * Handles the lead ID returned by a single lead send by writing straight into the view model's
 * mutableState. A non-empty ID sets OnLeadSuccess, saves the user's contact data and sends
 * analytics tagged with that ID. It then waits timeoutDuration and sets Finish if a lead or batch
 * was already sent, or LoadingSimilar otherwise. An empty ID goes to handleMissingLeadId.
 */
package com.brimeria.lead.ui

import com.brimeria.lead.entity.LeadListing
import com.brimeria.lead.entity.LeadParams
import com.brimeria.lead.entity.LeadState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class LeadSendCollector(
    private val viewModel: LeadViewModel,
    private val leadParams: LeadParams,
    private val listing: LeadListing,
) : FlowCollector<String> {
    override suspend fun emit(leadId: String) {
        if (leadId.isNotEmpty()) {
            viewModel.mutableState.value = LeadState.OnLeadSuccess
            val name = leadParams.name
            val email = leadParams.email
            // A null phone becomes an empty string, so both saved parts are empty; "11987654321"
            // would save "11" and "987654321".
            val phone = leadParams.phone ?: ""
            val preferences = viewModel.repository.leadUserPreferencesProvider.systemPreferencesUtil
            // The phone is stored split into area code (first two digits) and number.
            preferences.saveUserData(email, name, phone.take(2), phone.drop(2))
            viewModel.deduplicationState.value.items
            val currentLeadParams = leadParams.copy(leadId = leadId)
            viewModel.analytics.sendLeadClickedEvent(currentLeadParams)
            viewModel.analytics.sendGenerateLeadEvent(currentLeadParams, listing)
            // Suspends this collector, so OnLeadSuccess stays on screen for the full timeout
            // before the next state is chosen.
            delay(viewModel.timeoutDuration)
            if (viewModel.hasSentLead || viewModel.hasSentBatch) {
                viewModel.mutableState.value = LeadState.Finish
            } else {
                viewModel.mutableState.value = LeadState.LoadingSimilar
            }
        } else {
            viewModel.handleMissingLeadId()
        }
    }
}

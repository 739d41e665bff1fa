/*
 * Sends a phone lead and copies every state the lead flow emits into leadStateFlow, in order. An
 * exception while sending or collecting is reported and stops any further updates.
 */
package com.jalrelix.imoveis.ldp.ui

import com.brimeria.lead.entity.LeadParams
import app.util2.CommonUtils
import kotlinx.coroutines.CoroutineScope

internal class ListingDetailPageViewModelSendPhoneLead11(private val viewModel: ListingDetailPageViewModel, private val leadParams: LeadParams): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.listingDetailRepositories.leadRepository.sendLead(leadParams).collect { viewModel.leadStateFlow.value = it }
        } catch (e: Exception) {
            CommonUtils.reportThrowable(e)
        }
    }
}

package com.jalrelix.imoveis.ldp.ui

import androidx.compose.material.ripple.f_2
import com.brimeria.lead.entity.LeadParams
import app.util2.CommonUtils
import kotlinx.coroutines.CoroutineScope

internal class ListingDetailPageViewModelSendPhoneLead11(private val viewModel: ListingDetailPageViewModel, private val leadParams: LeadParams): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Each lead emission goes to the f_2 collector, and errors from sending or collecting
            // are reported, not rethrown.
            viewModel.leadInteractor.leadRepository.sendLead(leadParams).collect(f_2(viewModel, leadParams, 8))
        } catch (e: Exception) {
            CommonUtils.reportThrowable(e)
        }
    }
}

package com.jalrelix.imoveis.favorites.ui

import app.util2.CommonUtils
import com.brimeria.lead.entity.LeadParams

internal suspend fun FavoriteViewModel.sendPhoneLead(leadParams: LeadParams) {
    // Failures from sending or from handling responses are reported, then swallowed.
    try {
        leadRepository.sendLead(leadParams).collect { response ->
            handleLeadResponse(this, response, leadParams)
        }
    } catch (e: Exception) {
        CommonUtils.reportThrowable(e)
    }
}

/** Each answer to a sent phone lead is tracked as a lead click from the favorites page. */
private fun handleLeadResponse(viewModel: FavoriteViewModel, response: String, leadParams: LeadParams) {
    viewModel.analytics.sendLeadClicked(leadParams)
}

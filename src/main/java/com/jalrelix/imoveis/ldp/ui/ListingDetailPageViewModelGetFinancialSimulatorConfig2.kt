/*
 * Tracks an open-simulation event for the current listing with the given object type and a fixed
 * zero; with no listing loaded, no event is sent.
 */
package com.jalrelix.imoveis.ldp.ui

import com.jalderex.madmetrics.model.common.PageCategory
import mortgage.AmOpenSimulation

internal class ListingDetailPageViewModelGetFinancialSimulatorConfig2(private val viewModel: ListingDetailPageViewModel): (String) -> Unit {
    override fun invoke(objectType: String) {
        viewModel.currentListing?.let {
            val category = PageCategory.ONBOARDING_PAGE
            viewModel.analytics.trackEvent(AmOpenSimulation(it.id ?: "", objectType, 0), null)
        }
    }
}

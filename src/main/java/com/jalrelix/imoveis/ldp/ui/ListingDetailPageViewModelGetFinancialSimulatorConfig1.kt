/*
 * Sends a mortgage simulation suggestion event with the current listing's id and the given object
 * type and url. When no listing is loaded, nothing is tracked.
 */
package com.jalrelix.imoveis.ldp.ui

import com.jalderex.madmetrics.events.consumers.marketplace.MortgageScreen
import com.jalderex.madmetrics.model.common.PageCategory
import mortgage.AmSuggestSimulation

internal class ListingDetailPageViewModelGetFinancialSimulatorConfig1(private val viewModel: ListingDetailPageViewModel): (String, String) -> Unit {
    override fun invoke(objectType: String, url: String) {
        viewModel.currentListing?.let {
            val category = PageCategory.ONBOARDING_PAGE
            val screen = MortgageScreen.CARD_SUGESTION
            viewModel.analytics.trackEvent(AmSuggestSimulation(it.id, objectType, url), null)
        }
    }
}

/*
 * On a campaign toggle, it writes or removes that campaign's stamp in the filter through the view
 * model's interactors. It then notifies the click listener with the checked state and campaign id,
 * and finally requests a filter count update.
 */
package br.com.jalrelix.imoveis.resultpage

import app.resultpage.ResultPageCampaignFilter
import app.common.CommonUtils

/**
 * Adds or removes the campaign stamp from the filter and reports the click.
 */
internal class HeaderCampaignFilterCallback(
    private val provider: ResultPageComposableResourceProviderImpl,
    private val onCampaignFilterClicked: (Boolean, String) -> Unit,
    private val onCallUpdateFilterCount: () -> Unit
) : (Boolean, ResultPageCampaignFilter) -> Unit {
    override fun invoke(isChecked: Boolean, campaign: ResultPageCampaignFilter) {
        val viewModel = provider.viewModel
        val stamp = campaign.stamp
        // Each interactor receives a one-element list holding only this stamp.
        if (isChecked) {
            viewModel.saveStampsOnFilterInteractor.execute(CommonUtils.singletonListOf(stamp))
        } else {
            viewModel.removeStampsFromFilterInteractor.execute(CommonUtils.singletonListOf(stamp))
        }
        onCampaignFilterClicked(isChecked, campaign.id)
        // The count update is requested after the stamp interactor call has been made.
        onCallUpdateFilterCount()
    }
}

/*
 * Applies a campaign selection change to the shared result page state, then calls initialLoad with
 * null on the view model.
 */
package com.jallelin.resultpage.ui.compose

import com.jallelin.resultpage.ResultPageCampaignState
import com.jallelin.resultpage.SharedResultPageViewModel

internal class ListingScreenContentCampaignSelected(
    private val viewModelShared: SharedResultPageViewModel
) : (Any, Boolean) -> Unit {
    override fun invoke(campaignId: Any, isSelected: Boolean) {
        val currentState = viewModelShared.resultPageState.value
        val updatedCampaigns =
            viewModelShared.resultPageState.value.campaigns.map { campaignState ->
                when (campaignState.campaign.id) {
                    // Ids are compared by equality, so every campaign matching campaignId gets the
                    // new flag, and an unknown id leaves the list unchanged though the reload
                    // still runs.
                    campaignId -> ResultPageCampaignState(campaignState.campaign, isSelected)
                    else -> campaignState
                }
            }
        viewModelShared.resultPageState.value =
            currentState.copy(campaigns = updatedCampaigns)
        viewModelShared.initialLoad(null)
    }
}

/*
 * Wipes the locally stored seasonal campaigns by delegating straight to the campaign repository.
 */
package com.jalderex.core.domain.interactor.listing.campaigns

import com.jalderex.core.domain.repository.CampaignRepository

class ClearLocalSeasonalCampaignsInteractor(private val campaignRepository: CampaignRepository) {
    suspend fun execute() {
        campaignRepository.clearLocalSeasonalCampaigns()
    }
}

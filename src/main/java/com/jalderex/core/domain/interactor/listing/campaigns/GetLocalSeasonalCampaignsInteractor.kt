/*
 * Reads the locally stored seasonal campaigns from the repository and converts them into a
 * SeasonalCampaignsWrapper, the form the save step compares against.
 */
package com.jalderex.core.domain.interactor.listing.campaigns

import com.jalderex.core.domain.entity.listing.SeasonalCampaignsWrapper
import com.jalderex.core.domain.ext.toSeasonalCampaignsWrapper
import com.jalderex.core.domain.repository.CampaignRepository

class GetLocalSeasonalCampaignsInteractor(private val campaignRepository: CampaignRepository) {
    suspend fun execute(): SeasonalCampaignsWrapper {
        return campaignRepository.getLocalSeasonalCampaigns().toSeasonalCampaignsWrapper()
    }
}

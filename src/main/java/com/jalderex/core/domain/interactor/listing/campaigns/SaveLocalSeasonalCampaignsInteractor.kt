/*
 * Replaces the locally stored seasonal campaigns with only the active ones from a fresh wrapper,
 * first removing from the filter parameters the stamps of stored campaigns being dropped.
 */
package com.jalderex.core.domain.interactor.listing.campaigns

import com.jalderex.core.data.datasource.cloud.entity.SeasonalCampaignsResponse
import com.jalderex.core.domain.entity.listing.SeasonalCampaignsWrapper
import com.jalderex.core.domain.interactor.filters.RemoveStampsFromFilterParamsInteractor
import com.jalderex.core.domain.repository.CampaignRepository

class SaveLocalSeasonalCampaignsInteractor(
    private val campaignRepository: CampaignRepository,
    private val getLocalSeasonalCampaignsInteractor: GetLocalSeasonalCampaignsInteractor,
    private val clearLocalSeasonalCampaignsInteractor: ClearLocalSeasonalCampaignsInteractor,
    private val removeStampsFromFilterParamsInteractor: RemoveStampsFromFilterParamsInteractor
) {
    suspend fun execute(wrapper: SeasonalCampaignsWrapper) {
        // Inactive campaigns in the wrapper are neither saved nor counted as kept.
        val activeCampaigns = wrapper.seasonalCampaigns.filter { it.active }
        val activeCampaignStamps = activeCampaigns.map { it.stamp }.toSet()

        // Stamps of locally saved campaigns that are no longer active, without duplicates
        val currentSavedCampaignStamps = getLocalSeasonalCampaignsInteractor.execute()
            .seasonalCampaigns
            .filter { it.stamp !in activeCampaignStamps }
            .map { it.stamp }
            .toSet()
            .toList()

        removeStampsFromFilterParamsInteractor.execute(currentSavedCampaignStamps)
        clearLocalSeasonalCampaignsInteractor.execute()
        campaignRepository.saveLocalSeasonalCampaigns(SeasonalCampaignsResponse(activeCampaigns))
    }
}

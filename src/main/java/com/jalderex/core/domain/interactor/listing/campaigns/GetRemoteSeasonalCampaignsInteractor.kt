/*
 * Fetches seasonal campaigns from the repository's remote source, converts them to a wrapper and
 * emits that single value as a flow, optionally storing it locally first.
 */
package com.jalderex.core.domain.interactor.listing.campaigns

import com.jalderex.core.domain.entity.listing.SeasonalCampaignsWrapper
import com.jalderex.core.domain.ext.toSeasonalCampaignsWrapper
import com.jalderex.core.domain.repository.CampaignRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRemoteSeasonalCampaignsInteractor(
    private val campaignRepository: CampaignRepository,
    private val saveLocalSeasonalCampaignsInteractor: SaveLocalSeasonalCampaignsInteractor
) {

    fun execute(saveOnLocalStorage: Boolean): Flow<SeasonalCampaignsWrapper> {
        return flow {
            val response = campaignRepository.getSeasonalCampaigns().toSeasonalCampaignsWrapper()
            // Saving runs before emit, so a collector sees the value only after local storage is
            // updated; a failing save ends the flow without emitting.
            if (saveOnLocalStorage) saveLocalSeasonalCampaignsInteractor.execute(response)
            emit(response)
        }
    }
}

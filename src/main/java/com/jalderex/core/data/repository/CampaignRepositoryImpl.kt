/*
 * Keeps seasonal campaigns in two places. getSeasonalCampaigns asks the cloud with the client's
 * portal and a seasonal-campaign filter and never touches the local store, while the other three
 * methods read, write or clear the local store on a background dispatcher. Callers who want a
 * cached copy must pass the cloud result to saveLocalSeasonalCampaigns themselves.
 */
package com.jalderex.core.data.repository

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.cloud.entity.SeasonalCampaignsResponse
import com.jalderex.core.data.datasource.cloud.listing.ListingCloudRepository
import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.extensions.getFilterParamsWithPortal
import com.jalderex.core.domain.repository.CampaignRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CampaignRepositoryImpl(
    private val cloud: ListingCloudRepository,
    private val client: Client,
    private val localStoreRepository: LocalStoreRepository<SeasonalCampaignsResponse>,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CampaignRepository {

    override suspend fun clearLocalSeasonalCampaigns() {
        withContext(Dispatchers.IO) {
            localStoreRepository.clearCache()
        }
    }

    override suspend fun getLocalSeasonalCampaigns(): SeasonalCampaignsResponse {
        return withContext(dispatcher) {
            // An empty store yields a response with an empty list instead of null, so callers need
            // no null check.
            localStoreRepository.getResponse() ?: SeasonalCampaignsResponse(listOf())
        }
    }

    /**
     * Builds filter params with only the seasonal-campaign option and then adds the client's
     * portal; the portal's xDomain is also the first argument.
     */
    override suspend fun getSeasonalCampaigns(): SeasonalCampaignsResponse =
        cloud.getSeasonalCampaigns(
            client.portal.xDomain,
            FilterParams.Builder().withSeasonalCampaigns().build()
                .getFilterParamsWithPortal(client)
        )

    override suspend fun saveLocalSeasonalCampaigns(response: SeasonalCampaignsResponse) {
        withContext(dispatcher) {
            localStoreRepository.setResponse(response)
        }
    }
}

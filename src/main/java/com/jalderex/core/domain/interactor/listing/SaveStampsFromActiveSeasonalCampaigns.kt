/*
 * Saves onto the filter params only those given stamps that match a stamp of a locally stored
 * seasonal campaign.
 */
package com.jalderex.core.domain.interactor.listing

import com.jalderex.core.domain.interactor.filters.SaveStampsOnFilterParamsInteractor
import com.jalderex.core.domain.interactor.listing.campaigns.GetLocalSeasonalCampaignsInteractor

class SaveStampsFromActiveSeasonalCampaigns constructor(
    private val getLocalSeasonalCampaignsInteractor: GetLocalSeasonalCampaignsInteractor,
    private val saveStampsOnFilterParamsInteractor: SaveStampsOnFilterParamsInteractor
) {
    suspend fun execute(filterStamps: List<String>) {
        // Returning early skips reading the local campaigns when there is nothing to match.
        if (filterStamps.isEmpty()) {
            return
        }
        val existentSeasonalCampaignStamps =
            getLocalSeasonalCampaignsInteractor.execute().seasonalCampaigns
                .map { it.stamp }
                .toSet()
        // toSet drops duplicates before filtering; for example, [a, b, a] with campaign stamps {a,
        // c} yields [a].
        val activeStamps = filterStamps.toSet().filter { it in existentSeasonalCampaignStamps }
        // Nothing is saved when no stamp matches.
        if (activeStamps.isNotEmpty()) {
            saveStampsOnFilterParamsInteractor.execute(activeStamps)
        }
    }

}

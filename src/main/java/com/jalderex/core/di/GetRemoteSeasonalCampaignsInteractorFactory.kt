/*
 * Creates a GetRemoteSeasonalCampaignsInteractor for Koin by combining the CampaignRepository with
 * a SaveLocalSeasonalCampaignsInteractor, both resolved from the same scope.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.listing.campaigns.GetRemoteSeasonalCampaignsInteractor
import com.jalderex.core.domain.interactor.listing.campaigns.SaveLocalSeasonalCampaignsInteractor
import com.jalderex.core.domain.repository.CampaignRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetRemoteSeasonalCampaignsInteractorFactory :
    Function2<Scope, ParametersHolder, GetRemoteSeasonalCampaignsInteractor> {
    /**
     * Resolving the save interactor runs whatever definition is bound to that type, so every
     * binding it needs must also be present in the scope, or Koin throws here.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = GetRemoteSeasonalCampaignsInteractor(
        campaignRepository = scope.get<CampaignRepository>(),
        saveLocalSeasonalCampaignsInteractor = scope.get<SaveLocalSeasonalCampaignsInteractor>()
    )
}

/*
 * Creates a GetLocalSeasonalCampaignsInteractor for Koin from the CampaignRepository in the
 * calling scope. The same repository type also feeds the remote and save campaign interactors
 * built by the neighbouring factories.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.listing.campaigns.GetLocalSeasonalCampaignsInteractor
import com.jalderex.core.domain.repository.CampaignRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLocalSeasonalCampaignsInteractorFactory :
    Function2<Scope, ParametersHolder, GetLocalSeasonalCampaignsInteractor> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = GetLocalSeasonalCampaignsInteractor(
        campaignRepository = scope.get<CampaignRepository>()
    )
}

/*
 * Creates a SaveLocalSeasonalCampaignsInteractor for Koin from CampaignRepository and three other
 * interactors: the local campaign reader, the local campaign clearer and the filter stamp remover.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.filters.RemoveStampsFromFilterParamsInteractor
import com.jalderex.core.domain.interactor.listing.campaigns.ClearLocalSeasonalCampaignsInteractor
import com.jalderex.core.domain.interactor.listing.campaigns.GetLocalSeasonalCampaignsInteractor
import com.jalderex.core.domain.interactor.listing.campaigns.SaveLocalSeasonalCampaignsInteractor
import com.jalderex.core.domain.repository.CampaignRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveLocalSeasonalCampaignsInteractorFactory :
    Function2<Scope, ParametersHolder, SaveLocalSeasonalCampaignsInteractor> {
    /**
     * Each nested interactor is built by whatever definition is bound to its type, so all of their
     * dependencies must also resolve in this scope, or Koin throws before construction.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = SaveLocalSeasonalCampaignsInteractor(
        campaignRepository = scope.get<CampaignRepository>(),
        getLocalSeasonalCampaignsInteractor = scope.get<GetLocalSeasonalCampaignsInteractor>(),
        clearLocalSeasonalCampaignsInteractor = scope.get<ClearLocalSeasonalCampaignsInteractor>(),
        removeStampsFromFilterParamsInteractor = scope.get<RemoveStampsFromFilterParamsInteractor>()
    )
}

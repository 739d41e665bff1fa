/*
 * Koin definition that supplies the interactor for clearing locally stored seasonal campaigns,
 * passing it the CampaignRepository resolved from the requesting scope.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.listing.campaigns.ClearLocalSeasonalCampaignsInteractor
import com.jalderex.core.domain.repository.CampaignRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClearLocalSeasonalCampaignsDefinition : Function2<Scope, ParametersHolder, ClearLocalSeasonalCampaignsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClearLocalSeasonalCampaignsInteractor {
        // Each call builds a new instance; whether Koin reuses it depends on how this definition
        // is registered.
        return ClearLocalSeasonalCampaignsInteractor(
                scope.get<CampaignRepository>(),
        )
    }
}

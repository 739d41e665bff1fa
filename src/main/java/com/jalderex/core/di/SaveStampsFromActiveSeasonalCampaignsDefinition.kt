/*
 * Koin definition that creates SaveStampsFromActiveSeasonalCampaigns, combining the reader of
 * locally stored seasonal campaigns with the interactor that writes stamps onto filter parameters.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.filters.SaveStampsOnFilterParamsInteractor
import com.jalderex.core.domain.interactor.listing.SaveStampsFromActiveSeasonalCampaigns
import com.jalderex.core.domain.interactor.listing.campaigns.GetLocalSeasonalCampaignsInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveStampsFromActiveSeasonalCampaignsDefinition : Function2<Scope, ParametersHolder, SaveStampsFromActiveSeasonalCampaigns> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveStampsFromActiveSeasonalCampaigns {
        // Both dependencies are resolved at construction, so a missing definition for either
        // surfaces as a Koin resolution error when this object is first requested.
        return SaveStampsFromActiveSeasonalCampaigns(
            scope.get<GetLocalSeasonalCampaignsInteractor>(),
            scope.get<SaveStampsOnFilterParamsInteractor>(),
        )
    }
}

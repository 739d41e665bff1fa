/*
 * Builds the local repository for SeasonalCampaignsResponse through DataModule, wrapping the store
 * registered as "seasonalCampaignsStore".
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.entity.SeasonalCampaignsResponse
import com.jalderex.core.data.datasource.local.LocalStoreRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class SeasonalCampaignsLocalRepositoryFactory(private val module: DataModule) :
    Function2<Scope, ParametersHolder, LocalStoreRepository<SeasonalCampaignsResponse>> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LocalStoreRepository<SeasonalCampaignsResponse> {
        // The qualifier must match the name under which the seasonal campaigns store is declared;
        // without that match Koin cannot resolve the store argument.
        return module.provideSeasonalCampaignsLocalRepository(
            store = scope.get(named("seasonalCampaignsStore"))
        )
    }
}

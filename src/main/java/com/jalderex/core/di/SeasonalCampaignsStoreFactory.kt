/*
 * Supplies the Store holding a SeasonalCampaignsResponse by delegating to DataModule's
 * provideSeasonCampaignCacheStore, with no lookups in the scope.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.entity.SeasonalCampaignsResponse
import com.jalderex.core.data.datasource.local.store.Store
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SeasonalCampaignsStoreFactory(private val module: DataModule) :
    Function2<Scope, ParametersHolder, Store<SeasonalCampaignsResponse>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Store<SeasonalCampaignsResponse> {
        // The result depends only on the DataModule instance this factory was given, not on the
        // requesting scope or its parameters.
        return module.provideSeasonCampaignCacheStore()
    }
}

/*
 * Supplies Koin with a local repository for seasonal campaign responses; it takes nothing from the
 * scope or parameters, so it resolves without other definitions.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.entity.SeasonalCampaignsResponse
import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.data.datasource.local.listing.SeasonalCampaignStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It provides an instance of a LocalStoreRepository<SeasonalCampaignsResponse> backed by a new SeasonalCampaignStore.
 */
object SeasonalCampaignLocalRepositoryProvider : (Scope, ParametersHolder) -> LocalStoreRepository<SeasonalCampaignsResponse> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LocalStoreRepository<SeasonalCampaignsResponse> {
        // A new store is built on every invocation, so any sharing depends on the registration.
        return LocalStoreRepository(SeasonalCampaignStore())
    }
}

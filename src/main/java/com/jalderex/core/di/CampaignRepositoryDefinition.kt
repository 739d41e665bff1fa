/*
 * Supplies CampaignRepository to Koin. It resolves the listing cloud repository, the Client and
 * the local store bound as "localStoreSeasonalCampaigns", then
 * DataModule.provideCampaignRepository builds the repository.
 */
package com.jalderex.core.di

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.cloud.listing.ListingCloudRepository
import com.jalderex.core.domain.repository.CampaignRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class CampaignRepositoryDefinition(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, CampaignRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CampaignRepository {
        return module.provideCampaignRepository(
            scope.get<ListingCloudRepository>(),
            scope.get<Client>(),
            scope.get(named("localStoreSeasonalCampaigns"))
        )
    }
}

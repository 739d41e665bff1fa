/*
 * Builds ListingCloudRepository from the "retrofit_glue" Retrofit through DataModule.
 * CampaignRepositoryDefinition and ListingRepositoryDefinition both resolve this type, so this one
 * binding feeds both repositories.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.listing.ListingCloudRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class ListingCloudRepositoryDefinition(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, ListingCloudRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ListingCloudRepository {
        return module.provideListingCloudRepository(scope.get<Retrofit>(named("retrofit_glue")))
    }
}

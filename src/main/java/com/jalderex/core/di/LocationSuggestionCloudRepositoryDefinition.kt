/*
 * Creates LocationSuggestionCloudRepository from the "retrofit_glue" Retrofit through DataModule.
 * LocationSuggestionRepositoryDefinition resolves this type as its cloud source.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.LocationSuggestionCloudRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class LocationSuggestionCloudRepositoryDefinition(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, LocationSuggestionCloudRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LocationSuggestionCloudRepository {
        return module.provideLocationSuggestionCloudRepository(scope.get<Retrofit>(named("retrofit_glue")))
    }
}

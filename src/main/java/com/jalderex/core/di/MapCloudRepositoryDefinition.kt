/*
 * Provides MapCloudRepository by passing the "retrofit_glue" Retrofit to DataModule.
 * MapRepositoryDefinition resolves this binding when it builds MapRepositoryImpl.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.map.MapCloudRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class MapCloudRepositoryDefinition(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, MapCloudRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MapCloudRepository {
        return module.provideMapCloudRepository(scope.get<Retrofit>(named("retrofit_glue")))
    }
}

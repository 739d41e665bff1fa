/*
 * Builds MapRepositoryImpl directly, bypassing DataModule, from the MapCloudRepository and the
 * Client in the scope. Because it is an object, registering it needs no module instance.
 */
package com.jalderex.core.di

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.cloud.map.MapCloudRepository
import com.jalderex.core.data.repository.map.MapRepositoryImpl
import com.jalderex.core.domain.repository.map.MapRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapRepositoryDefinition : Function2<Scope, ParametersHolder, MapRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MapRepository {
        return MapRepositoryImpl(
            scope.get<MapCloudRepository>(),
            scope.get<Client>()
        )
    }
}

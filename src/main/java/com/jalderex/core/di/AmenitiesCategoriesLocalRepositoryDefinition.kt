/*
 * Koin definition that wraps the dependency registered under the "amenitiesCategories" qualifier
 * in a LocalStoreRepository. The qualifier string must match its registration exactly, or Koin
 * fails when resolving it.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.entity.AmenitiesCategoriesResponse
import com.jalderex.core.data.datasource.local.LocalStoreRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AmenitiesCategoriesLocalRepositoryDefinition : Function2<Scope, ParametersHolder, LocalStoreRepository<AmenitiesCategoriesResponse>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocalStoreRepository<AmenitiesCategoriesResponse> =
        LocalStoreRepository(scope.get(qualifier = named("amenitiesCategories")))
}

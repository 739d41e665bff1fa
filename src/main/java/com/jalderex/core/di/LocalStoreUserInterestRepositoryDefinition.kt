/*
 * Provides the local-store repository for FavoriteResponse values. It resolves the Store typed for
 * FavoriteResponse and wraps it through DataModule.provideUserInterestLocalRepository.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.favorite.response.FavoriteResponse
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LocalStoreUserInterestRepositoryDefinition(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, LocalStoreRepository<FavoriteResponse>> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LocalStoreRepository<FavoriteResponse> {
        // The lookup uses no qualifier, so the Store binding is found by type alone.
        return module.provideUserInterestLocalRepository(scope.get<Store<FavoriteResponse>>())
    }
}

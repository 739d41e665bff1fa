/*
 * Koin factory that delegates to DataModule.provideFavoriteCacheStore for a Store of
 * FavoriteResponse values.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.favorite.response.FavoriteResponse
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FavoriteCacheStoreFactory(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, Store<FavoriteResponse>> {
    /**
     * No scope lookups happen here; any dependencies the store needs come from DataModule itself.
     */
    override fun invoke(s: Scope, p: ParametersHolder) =
        module.provideFavoriteCacheStore()
}

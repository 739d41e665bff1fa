/*
 * Supplies the Store of RecentSearchItem lists from DataModule's providesStoreRecentSearch; the
 * scope is not consulted, so the store's setup lives entirely inside DataModule.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.suggestion.RecentSearchItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RecentSearchStoreFactory(private val module: DataModule) :
    Function2<Scope, ParametersHolder, Store<List<RecentSearchItem>>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Store<List<RecentSearchItem>> =
        module.providesStoreRecentSearch()
}

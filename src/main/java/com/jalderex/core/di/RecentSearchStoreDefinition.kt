/*
 * Koin definition that creates a RecentSearchStore with no dependencies and exposes it as a Store
 * of RecentSearch lists. Parameters passed at resolution are ignored.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.data.datasource.local.suggestion.RecentSearchStore
import com.jalderex.core.domain.entity.suggestion.RecentSearch
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecentSearchStoreDefinition : Function2<Scope, ParametersHolder, Store<List<RecentSearch>>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Store<List<RecentSearch>> =
        RecentSearchStore()
}

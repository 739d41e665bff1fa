/*
 * Koin definition that wraps the dependency named "recentSuggestion" in a LocalStoreRepository.
 * Its declared element type is itself a LocalStoreRepository of RecentSearchStore lists, and
 * call-time parameters are not used.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.data.datasource.local.suggestion.RecentSearchStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RecentSearchLocalRepositoryDefinition : Function2<Scope, ParametersHolder, LocalStoreRepository<LocalStoreRepository<List<RecentSearchStore>>>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocalStoreRepository<LocalStoreRepository<List<RecentSearchStore>>> =
        LocalStoreRepository(scope.get(qualifier = named("recentSuggestion")))
}

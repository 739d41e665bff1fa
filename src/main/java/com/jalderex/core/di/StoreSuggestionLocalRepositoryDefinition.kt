/*
 * Koin definition that wraps the dependency named "storeSuggestion" in a LocalStoreRepository
 * declared over a LocalStoreRepository of Suggestion lists. The qualifier must match the name used
 * where that dependency is registered.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.entity.filters.Suggestion
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object StoreSuggestionLocalRepositoryDefinition : Function2<Scope, ParametersHolder, LocalStoreRepository<LocalStoreRepository<List<Suggestion>>>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocalStoreRepository<LocalStoreRepository<List<Suggestion>>> =
        LocalStoreRepository(scope.get(qualifier = named("storeSuggestion")))
}

/*
 * Koin definition that creates a SuggestionStore with no dependencies and exposes it as a Store of
 * Suggestion lists. Parameters passed at resolution are ignored.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.data.datasource.local.suggestion.SuggestionStore
import com.jalderex.core.domain.entity.filters.Suggestion
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SuggestionStoreDefinition : Function2<Scope, ParametersHolder, Store<List<Suggestion>>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Store<List<Suggestion>> =
        SuggestionStore()
}

/*
 * Constructs SearchLocationSuggestionsImpl directly, without DataModule, and exposes it to Koin as
 * SearchLocationSuggestionsRepository.
 */
package com.jalderex.core.di

import com.jalderex.core.data.repository.SearchLocationSuggestionsImpl
import com.jalderex.core.domain.repository.SearchLocationSuggestionsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchLocationSuggestionsFactory :
    Function2<Scope, ParametersHolder, SearchLocationSuggestionsRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchLocationSuggestionsRepository {
        // Both arguments are resolved by type from the scope, so callers see only the interface
        // while the data source and client come from their own definitions.
        return SearchLocationSuggestionsImpl(
            dataSource = scope.get(),
            client = scope.get()
        )
    }
}

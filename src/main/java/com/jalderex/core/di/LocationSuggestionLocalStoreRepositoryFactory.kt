/*
 * Koin factory that wraps the store named storeLocationSuggestion in a LocalStoreRepository of
 * LocationSuggestionItem lists via DataModule.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class LocationSuggestionLocalStoreRepositoryFactory(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, LocalStoreRepository<List<LocationSuggestionItem>>> {
    /**
     * The named lookup must yield a Store<List<LocationSuggestionItem>>, the type
     * LocationSuggestionItemStoreFactory returns; a single-item store under that name would not
     * match.
     */
    override fun invoke(s: Scope, p: ParametersHolder) =
        module.providesLocationSuggestionLocalStoreRepository(
            s.get(named("storeLocationSuggestion"))
        )
}

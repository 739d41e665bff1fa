package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class LocationSuggestionLocalStoreRepositoryFactory(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, LocalStoreRepository<List<LocationSuggestionItem>>> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LocalStoreRepository<List<LocationSuggestionItem>> =
        module.providesLocationSuggestionLocalStoreRepository(
            store = scope.get(qualifier = named("storeRecentSearch"))
        )
}

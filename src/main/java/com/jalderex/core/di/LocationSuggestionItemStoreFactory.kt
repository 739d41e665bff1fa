/*
 * Koin factory that asks DataModule for a Store holding a whole list of LocationSuggestionItem
 * values.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LocationSuggestionItemStoreFactory(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, Store<List<LocationSuggestionItem>>> {
    /**
     * Unlike CurrentLocationSuggestionItemStoreFactory, whose store holds one item, this store's
     * element type is a List.
     */
    override fun invoke(s: Scope, p: ParametersHolder) =
        module.provideLocationSuggestionItemStore()
}

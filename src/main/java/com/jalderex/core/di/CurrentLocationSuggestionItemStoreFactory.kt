/*
 * Koin factory that creates a new CurrentLocationSuggestionItemStore, typed as a Store holding a
 * single LocationSuggestionItem, with no dependencies.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.filter.CurrentLocationSuggestionItemStore
import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CurrentLocationSuggestionItemStoreFactory :
    Function2<Scope, ParametersHolder, Store<LocationSuggestionItem>> {
    /**
     * Neither scope nor parameters are read, so every call yields a fresh instance with nothing
     * injected.
     */
    override fun invoke(s: Scope, p: ParametersHolder) =
        CurrentLocationSuggestionItemStore()
}

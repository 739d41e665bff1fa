/*
 * Koin factory that wraps the store registered as storeCurrentLocationSuggestion in a
 * LocalStoreRepository of single LocationSuggestionItem values.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CurrentLocationSuggestionLocalStoreRepositoryFactory :
    Function2<Scope, ParametersHolder, LocalStoreRepository<LocationSuggestionItem>> {
    /**
     * The explicit return type fixes the generic argument, so the named lookup must find a
     * Store<LocationSuggestionItem>, the type CurrentLocationSuggestionItemStoreFactory returns.
     */
    override fun invoke(s: Scope, p: ParametersHolder): LocalStoreRepository<LocationSuggestionItem> =
        LocalStoreRepository(
            s.get(named("storeCurrentLocationSuggestion"))
        )
}

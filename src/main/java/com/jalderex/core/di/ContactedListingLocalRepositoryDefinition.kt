/*
 * Koin definition that builds a LocalStoreRepository of LocationSuggestionItem around the
 * dependency registered under the "contactedListingStore" qualifier. The argument's type is
 * inferred from LocalStoreRepository's constructor.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ContactedListingLocalRepositoryDefinition : Function2<Scope, ParametersHolder, LocalStoreRepository<LocationSuggestionItem>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocalStoreRepository<LocationSuggestionItem> =
        LocalStoreRepository(scope.get(qualifier = named("contactedListingStore")))
}

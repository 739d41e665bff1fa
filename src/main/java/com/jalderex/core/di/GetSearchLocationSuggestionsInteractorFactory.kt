/*
 * Builds a GetSearchLocationSuggestionsInteractor by resolving the domain-layer
 * SearchLocationSuggestionsRepository type from the Koin scope. Whichever definition the scope
 * holds for that type decides the implementation used.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.suggestions.v2.GetSearchLocationSuggestionsInteractor
import com.jalderex.core.domain.repository.SearchLocationSuggestionsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetSearchLocationSuggestionsInteractorFactory : Function2<Scope, ParametersHolder, GetSearchLocationSuggestionsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetSearchLocationSuggestionsInteractor {
        // Parameters passed at injection time are ignored.
        return GetSearchLocationSuggestionsInteractor(
            searchLocationSuggestionsRepository = scope.get(SearchLocationSuggestionsRepository::class),
        )
    }
}

/*
 * Creates a GetRecentSearchedSuggestionsInteractor backed by the SuggestionRepository found in the
 * calling Koin scope; the injection parameters are ignored.
 */
package com.jalderex.core.di

import com.jalderex.core.data.repository.SuggestionRepository
import com.jalderex.core.domain.interactor.suggestions.v2.GetRecentSearchedSuggestionsInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetRecentSearchedSuggestionsInteractorFactory : Function2<Scope, ParametersHolder, GetRecentSearchedSuggestionsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetRecentSearchedSuggestionsInteractor {
        // SuggestionRepository is requested by its data-layer class, so the scope must provide a
        // definition for that exact type.
        return GetRecentSearchedSuggestionsInteractor(
            repository = scope.get(SuggestionRepository::class),
        )
    }
}

/*
 * Creates a GetSavedSuggestionsInteractor whose only dependency is whatever SuggestionRepository
 * the Koin scope returns; the ParametersHolder is unused, so nothing passed at the injection site
 * changes the result.
 */
package com.jalderex.core.di

import com.jalderex.core.data.repository.SuggestionRepository
import com.jalderex.core.domain.interactor.suggestions.v2.GetSavedSuggestionsInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetSavedSuggestionsInteractorFactory : Function2<Scope, ParametersHolder, GetSavedSuggestionsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetSavedSuggestionsInteractor {
        return GetSavedSuggestionsInteractor(repository = scope.get(SuggestionRepository::class))
    }
}

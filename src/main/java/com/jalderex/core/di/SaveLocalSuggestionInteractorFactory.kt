/*
 * Creates a SaveLocalSuggestionInteractor over the scope's SuggestionRepository.
 * ClearSuggestionByLocationIdInteractorFactory also requests the type it produces, so it must be
 * registered for that interactor to resolve.
 */
package com.jalderex.core.di

import com.jalderex.core.data.repository.SuggestionRepository
import com.jalderex.core.domain.interactor.suggestions.v2.SaveLocalSuggestionInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SaveLocalSuggestionInteractorFactory : Function2<Scope, ParametersHolder, SaveLocalSuggestionInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveLocalSuggestionInteractor {
        return SaveLocalSuggestionInteractor(repository = scope.get(SuggestionRepository::class))
    }
}

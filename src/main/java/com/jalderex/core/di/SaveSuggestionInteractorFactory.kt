/*
 * Creates a SaveSuggestionInteractor over the SuggestionRepository from the Koin scope. The saved,
 * recent, local-save and migration suggestion factories resolve that same repository type.
 */
package com.jalderex.core.di

import com.jalderex.core.data.repository.SuggestionRepository
import com.jalderex.core.domain.interactor.suggestions.v2.SaveSuggestionInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SaveSuggestionInteractorFactory : Function2<Scope, ParametersHolder, SaveSuggestionInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveSuggestionInteractor {
        return SaveSuggestionInteractor(repository = scope.get(SuggestionRepository::class))
    }
}

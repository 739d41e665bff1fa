package com.jalderex.core.di

import com.jalderex.core.domain.interactor.suggestions.SaveCurrentLocationSuggestionItemInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * SaveCurrentLocationSuggestionItemInteractorProvider provides an instance of a
 * SaveCurrentLocationSuggestionItemInteractor built with the CurrentLocationSuggestionRepository from the scope.
 */
object SaveCurrentLocationSuggestionItemInteractorProvider : (Scope, ParametersHolder) -> SaveCurrentLocationSuggestionItemInteractor {

    /**
     * Being an object, this provider holds no state. Each call builds a new interactor, with its
     * dependency resolved by the constructor's parameter type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveCurrentLocationSuggestionItemInteractor {
        return SaveCurrentLocationSuggestionItemInteractor(
            scope.get()
        )
    }
}

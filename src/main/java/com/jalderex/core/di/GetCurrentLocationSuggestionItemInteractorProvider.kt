package com.jalderex.core.di

import com.jalderex.core.domain.interactor.suggestions.GetCurrentLocationSuggestionItemInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * GetCurrentLocationSuggestionItemInteractorProvider provides an instance of a
 * GetCurrentLocationSuggestionItemInteractor built with the CurrentLocationSuggestionRepository from the scope.
 */
object GetCurrentLocationSuggestionItemInteractorProvider : (Scope, ParametersHolder) -> GetCurrentLocationSuggestionItemInteractor {

    /**
     * Each call constructs a fresh interactor. Whether instances are shared depends on how this
     * provider is registered, not on the provider itself.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCurrentLocationSuggestionItemInteractor {
        return GetCurrentLocationSuggestionItemInteractor(
            scope.get()
        )
    }
}

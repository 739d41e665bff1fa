package com.jalderex.core.di

import com.jalderex.core.domain.interactor.suggestions.ClearCurrentLocationSuggestionItemInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ClearCurrentLocationSuggestionItemInteractorProvider provides an instance of a
 * ClearCurrentLocationSuggestionItemInteractor built with the CurrentLocationSuggestionRepository from the scope.
 */
object ClearCurrentLocationSuggestionItemInteractorProvider : (Scope, ParametersHolder) -> ClearCurrentLocationSuggestionItemInteractor {

    /**
     * The parameters holder is never read, so values passed through parametersOf at injection time
     * have no effect on the built interactor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClearCurrentLocationSuggestionItemInteractor {
        return ClearCurrentLocationSuggestionItemInteractor(
            scope.get()
        )
    }
}

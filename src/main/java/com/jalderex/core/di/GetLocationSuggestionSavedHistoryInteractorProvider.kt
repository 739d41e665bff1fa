/*
 * Wires the saved-history suggestion interactor into Koin by passing one scope-resolved dependency
 * to a DataModule factory method; the parameters are ignored.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.suggestions.GetLocationSuggestionSavedHistoryInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetLocationSuggestionSavedHistoryInteractorProvider(private val module: DataModule) : (Scope, ParametersHolder) -> GetLocationSuggestionSavedHistoryInteractor {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetLocationSuggestionSavedHistoryInteractor {
        // The dependency's type is inferred from the DataModule method's parameter.
        return module.provideGetLocationSuggestionSavedHistoryInteractor(scope.get())
    }
}

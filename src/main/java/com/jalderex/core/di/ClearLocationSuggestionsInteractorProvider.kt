package com.jalderex.core.di

import com.jalderex.core.domain.interactor.suggestions.ClearLocationSuggestionsInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ClearLocationSuggestionsInteractorProvider interacts with DataModule to provide an instance of
 * ClearLocationSuggestionsInteractor.
 *
 * @param module DataModule which provideClearLocationSuggestionsInteractor will be used to initialize the interactor,
 * with the LocationSuggestionRepository taken from the scope.
 *
 * @see DataModule
 */
class ClearLocationSuggestionsInteractorProvider(private val module: DataModule) : (Scope, ParametersHolder) -> ClearLocationSuggestionsInteractor {

    /**
     * Only the repository is resolved here. Any further setup of the interactor happens inside
     * provideClearLocationSuggestionsInteractor, so construction changes belong there.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClearLocationSuggestionsInteractor {
        return module.provideClearLocationSuggestionsInteractor(scope.get())
    }
}

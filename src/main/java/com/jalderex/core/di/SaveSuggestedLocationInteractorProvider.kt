package com.jalderex.core.di

import com.jalderex.core.domain.interactor.suggestions.SaveSuggestedLocationInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * SaveSuggestedLocationInteractorProvider interacts with DataModule to provide an instance of a
 * SaveSuggestedLocationInteractor.
 *
 * @param module DataModule which provideSaveSuggestedLocationInteractor will be used to initialize the interactor,
 * with the LocationSuggestionRepository taken from the scope.
 * @see DataModule
 */
class SaveSuggestedLocationInteractorProvider(private val module: DataModule) : (Scope, ParametersHolder) -> SaveSuggestedLocationInteractor {

    /**
     * The parameters holder is ignored. The only input is the repository Koin resolves by the type
     * provideSaveSuggestedLocationInteractor expects, and resolution fails if none is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveSuggestedLocationInteractor {
        return module.provideSaveSuggestedLocationInteractor(scope.get())
    }
}

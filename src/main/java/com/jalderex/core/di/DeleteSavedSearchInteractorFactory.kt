/*
 * Creates a DeleteSavedSearchInteractor backed by the UserInterestRepository resolved from the
 * requesting Koin scope.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.savedsearches.DeleteSavedSearchInteractor
import com.jalderex.core.domain.repository.favorite.UserInterestRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteSavedSearchInteractorFactory: Function2<Scope, ParametersHolder, DeleteSavedSearchInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): DeleteSavedSearchInteractor {
        // UserInterestRepository is also the dependency of the save and get saved-search factories
        // in this package.
        return DeleteSavedSearchInteractor(scope.get(UserInterestRepository::class)
        )
    }
}

/*
 * Builds a SaveSearchInteractor from the UserInterestRepository resolved out of the calling Koin
 * scope.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.savedsearches.SaveSearchInteractor
import com.jalderex.core.domain.repository.favorite.UserInterestRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveSearchInteractorFactory: Function2<Scope, ParametersHolder, SaveSearchInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): SaveSearchInteractor {
        // Each invoke returns a newly constructed interactor around that repository.
        return SaveSearchInteractor(scope.get(UserInterestRepository::class)
        )
    }
}

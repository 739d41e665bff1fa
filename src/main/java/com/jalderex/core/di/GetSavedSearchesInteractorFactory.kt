/*
 * Builds a GetSavedSearchesInteractor from the UserInterestRepository resolved in the requesting
 * Koin scope.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.savedsearches.GetSavedSearchesInteractor
import com.jalderex.core.domain.repository.favorite.UserInterestRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetSavedSearchesInteractorFactory: Function2<Scope, ParametersHolder, GetSavedSearchesInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetSavedSearchesInteractor {
        // get throws if no UserInterestRepository definition is reachable, so that repository must
        // be registered before this factory runs.
        return GetSavedSearchesInteractor(scope.get(UserInterestRepository::class)
        )
    }
}

/*
 * Builds a ClearRecentSearchesInteractor for Koin, resolving its repository argument from the
 * calling scope by type alone, so a definition for that type must be reachable from the scope.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.filters.ClearRecentSearchesInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClearRecentSearchesInteractorFactory :
    Function2<Scope, ParametersHolder, ClearRecentSearchesInteractor> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ClearRecentSearchesInteractor =
        ClearRecentSearchesInteractor(
            repository = scope.get()
        )
}

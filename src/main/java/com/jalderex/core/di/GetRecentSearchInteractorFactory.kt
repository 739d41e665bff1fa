/*
 * Koin definition for GetRecentSearchInteractor that resolves a recent-search repository from the
 * scope by type and passes it to DataModule's providesGetRecentSearchInteractor, which builds the
 * result.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.filters.GetRecentSearchInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetRecentSearchInteractorFactory(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, GetRecentSearchInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetRecentSearchInteractor =
        module.providesGetRecentSearchInteractor(recentSearchRepository = scope.get())
}

/*
 * Koin definition that resolves a recent-search repository from the scope by type and lets
 * DataModule's providesSaveRecentSearchItemInteractor build the SaveRecentSearchItemInteractor
 * around it.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.filters.SaveRecentSearchItemInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SaveRecentSearchItemInteractorFactory(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, SaveRecentSearchItemInteractor> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveRecentSearchItemInteractor =
        module.providesSaveRecentSearchItemInteractor(recentSearchRepository = scope.get())
}

/*
 * Koin definition that builds the interactor removing stamps from filter parameters, wiring it
 * with the load and save filter-parameter interactors taken from the requesting scope.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.RemoveStampsFromFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoveStampsFromFilterParamsDefinition : Function2<Scope, ParametersHolder, RemoveStampsFromFilterParamsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoveStampsFromFilterParamsInteractor {
        // Both interactors are resolved now, so each must be registered where this scope can reach
        // it.
        return RemoveStampsFromFilterParamsInteractor(
            scope.get<LoadFilterParamsInteractor>(),
            scope.get<SaveFilterParamsInteractor>(),
        )
    }
}

/*
 * Builds a LoadFilterParamsInteractor from the FilterParamsRepository in the Koin scope. Unlike
 * its siblings, it passes the class explicitly to the get overload that takes a KClass. With null
 * qualifier and parameters, this targets the same unqualified binding the reified form would.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.repository.filter.FilterParamsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadFilterParamsInteractorFactory : Function2<Scope, ParametersHolder, LoadFilterParamsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadFilterParamsInteractor = LoadFilterParamsInteractor(
        scope.get<FilterParamsRepository>(
            FilterParamsRepository::class,
            null,
            null
        )
    )
}

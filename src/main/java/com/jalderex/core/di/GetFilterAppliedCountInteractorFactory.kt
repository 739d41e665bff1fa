/*
 * Creates a GetFilterAppliedCountInteractor for Koin, feeding it the repository registered under
 * the "localStoreFilterParams" qualifier; renaming that qualifier here or at its registration
 * breaks resolution at runtime.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.filters.GetFilterAppliedCountInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object GetFilterAppliedCountInteractorFactory :
    Function2<Scope, ParametersHolder, GetFilterAppliedCountInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetFilterAppliedCountInteractor =
        GetFilterAppliedCountInteractor(
            localRepository = scope.get(named("localStoreFilterParams"))
        )
}

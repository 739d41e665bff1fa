/*
 * Assembles a GetFilterParamsFromUrlInteractor for Koin from six dependencies taken from the
 * scope.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.filters.GetFilterParamsFromUrlInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetFilterParamsFromUrlInteractorFactory :
    Function2<Scope, ParametersHolder, GetFilterParamsFromUrlInteractor> {
    /**
     * Every constructor argument is resolved by type from the same scope without a qualifier, so
     * each needs its own definition, and a missing one makes Koin throw when this factory runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetFilterParamsFromUrlInteractor =
        GetFilterParamsFromUrlInteractor(
            filterParamsRepository = scope.get(),
            filterRulesRepository = scope.get(),
            glossaryRepository = scope.get(),
            unitTypeRepository = scope.get(),
            deeplinkFilterRepository = scope.get(),
            client = scope.get()
        )
}

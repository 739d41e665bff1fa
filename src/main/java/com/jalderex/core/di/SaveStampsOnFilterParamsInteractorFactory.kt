/*
 * Creates a SaveStampsOnFilterParamsInteractor for Koin from the interactors that load and save
 * filter parameters, both resolved from the calling scope.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveStampsOnFilterParamsInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveStampsOnFilterParamsInteractorFactory :
    Function2<Scope, ParametersHolder, SaveStampsOnFilterParamsInteractor> {
    /**
     * The constructor receives no repository directly, only these two filter-parameter
     * interactors, so both must be bound wherever this definition runs.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = SaveStampsOnFilterParamsInteractor(
        loadFilterParamsInteractor = scope.get<LoadFilterParamsInteractor>(),
        saveFilterParamsInteractor = scope.get<SaveFilterParamsInteractor>()
    )
}

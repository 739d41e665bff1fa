/*
 * Creates a GetMapSearchInteractor for Koin by resolving MapRepository from the scope passed in
 * and handing it over as the interactor's repository argument.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.map.GetMapSearchInteractor
import com.jalderex.core.domain.repository.map.MapRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetMapSearchInteractorFactory :
    Function2<Scope, ParametersHolder, GetMapSearchInteractor> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = GetMapSearchInteractor(repository = scope.get<MapRepository>())
}

/*
 * Creates a GetCUIDInteractor from the CommonRepository resolved out of the requesting Koin scope.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.repository.CommonRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCUIDInteractorFactory: Function2<Scope, ParametersHolder, GetCUIDInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetCUIDInteractor {
        // The lookup is by class, so whichever CommonRepository binding the scope holds is the one
        // used.
        return GetCUIDInteractor(scope.get(CommonRepository::class)
        )
    }
}

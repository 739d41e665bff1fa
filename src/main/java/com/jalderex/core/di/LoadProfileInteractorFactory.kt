/*
 * Creates a LoadProfileInteractor from the AccountRepository resolved in the requesting Koin
 * scope.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.account.LoadProfileInteractor
import com.jalderex.core.domain.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadProfileInteractorFactory: Function2<Scope, ParametersHolder, LoadProfileInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadProfileInteractor {
        // The AccountRepository is its single dependency, and params is ignored.
        return LoadProfileInteractor(scope.get(AccountRepository::class)
        )
    }
}

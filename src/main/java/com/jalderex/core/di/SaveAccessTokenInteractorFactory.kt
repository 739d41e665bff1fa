/*
 * Creates a SaveAccessTokenInteractor wired to the AccountRepository from the Koin scope. Unlike
 * the GetAccessTokenInteractor factory, which takes no dependencies, this one needs that
 * repository to be declared.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.account.SaveAccessTokenInteractor
import com.jalderex.core.domain.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveAccessTokenInteractorFactory : Function2<Scope, ParametersHolder, SaveAccessTokenInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveAccessTokenInteractor {

        return SaveAccessTokenInteractor(scope.get<AccountRepository>(null, null))
    }
}

/*
 * Creates a LocalUserProfileInteractor for Koin and passes it the AccountLocalRepository from the
 * data-source layer, rather than the domain AccountRepository that the push-token registration
 * factory uses.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.account.AccountLocalRepository
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocalUserProfileInteractorFactory :
    Function2<Scope, ParametersHolder, LocalUserProfileInteractor> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = LocalUserProfileInteractor(accountRepository = scope.get<AccountLocalRepository>())
}

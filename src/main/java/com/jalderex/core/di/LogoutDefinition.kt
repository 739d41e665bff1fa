/*
 * Koin definition producing the logout interactor from the AccountRepository in the requesting
 * scope; resolution fails if that repository has no registered definition.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.account.LogoutInteractor
import com.jalderex.core.domain.repository.AccountRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LogoutDefinition : Function2<Scope, ParametersHolder, LogoutInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogoutInteractor {
        return LogoutInteractor(
            scope.get<AccountRepository>(),
        )
    }
}

/*
 * Builds a DeleteAccountInteractor from a DeleteAccountRepository, the Client and a
 * UserAgentInteractor, all resolved from one Koin scope.
 */
package com.jalderex.core.di

import com.jalderex.core.Client
import com.jalderex.core.domain.interactor.common.UserAgentInteractor
import com.jalderex.core.domain.interactor.deleteaccount.DeleteAccountInteractor
import com.jalderex.core.domain.repository.deleteaccount.DeleteAccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteAccountInteractorFactory: Function2<Scope, ParametersHolder, DeleteAccountInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): DeleteAccountInteractor {
        // Dependencies resolve left to right, and get throws at the first one that has no
        // reachable definition.
        return DeleteAccountInteractor(scope.get(DeleteAccountRepository::class), scope.get(Client::class), scope.get(
           UserAgentInteractor::class))
    }
}

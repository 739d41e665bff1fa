/*
 * Builds a SendLGPDConsentInteractor on top of the AccountRepository taken from the Koin scope.
 * This is the same dependency the SaveAccessTokenInteractor factory resolves.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.account.SendLGPDConsentInteractor
import com.jalderex.core.domain.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendLGPDConsentInteractorFactory : Function2<Scope, ParametersHolder, SendLGPDConsentInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SendLGPDConsentInteractor {

        return SendLGPDConsentInteractor(scope.get<AccountRepository>(null, null))
    }
}

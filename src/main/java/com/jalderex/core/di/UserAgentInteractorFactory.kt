/*
 * Delegates building a UserAgentInteractor to the DomainModule passed to its constructor,
 * supplying only the Client resolved from the Koin scope. Unlike the object factories, it is a
 * class and needs a module instance before it can be registered.
 */
package com.jalderex.core.di

import com.jalderex.core.Client
import com.jalderex.core.domain.interactor.common.UserAgentInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserAgentInteractorFactory(val module: DomainModule) : Function2<Scope, ParametersHolder, UserAgentInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserAgentInteractor = module.provideUserAgentInteractor(client = scope.get<Client>(null, null))
}

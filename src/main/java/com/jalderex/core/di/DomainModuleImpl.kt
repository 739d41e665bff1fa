/*
 * Domain-layer module that creates the user-agent interactor straight from the given Client, with
 * no container lookup.
 */
package com.jalderex.core.di

import com.jalderex.core.Client
import com.jalderex.core.domain.interactor.common.UserAgentInteractor
import com.jalderex.core.domain.interactor.common.UserAgentInteractorImpl

class DomainModuleImpl : DomainModule {

    override fun provideUserAgentInteractor(client: Client): UserAgentInteractor {
        return UserAgentInteractorImpl(client)
    }
}

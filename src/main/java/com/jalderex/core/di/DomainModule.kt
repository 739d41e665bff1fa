package com.jalderex.core.di

import com.jalderex.core.Client
import com.jalderex.core.domain.interactor.common.UserAgentInteractor
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The domain graph is built by DomainModuleDefinition; implementations supply the user agent
 * interactor it registers. Every read of module builds a new Module.
 */
interface DomainModule {
    val module: Module
        get() = module(moduleDeclaration = DomainModuleDefinition(this))

    fun provideUserAgentInteractor(client: Client): UserAgentInteractor
}

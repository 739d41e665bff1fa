package com.jalderex.core

import com.jalderex.core.di.DataModuleDefinitions
import com.jalderex.core.di.DataModuleImpl
import com.jalderex.core.di.DomainModuleImpl
import com.jalderex.core.di.NetworkModuleImpl
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

object Alfred {

    internal var isInDebugMode: Boolean = false

    /**
     * Initializes Alfred with the given client and loads its modules
     */
    fun init(client: Client) {
        val dataModule = DataModuleImpl()
        val domainModule = DomainModuleImpl()
        val networkModule = NetworkModuleImpl()
        // This factory returns the same client object on every resolve, never a fresh one.
        loadKoinModules(
            module {
                factory { client }
            }
        )
        // Calling init again loads these modules a second time. The data graph is the one
        // DataModuleDefinitions builds from dataModule; DataModule.module holds an older graph.
        loadKoinModules(
            listOf(
                domainModule.module,
                module(moduleDeclaration = DataModuleDefinitions(dataModule)),
                networkModule.getModule()
            )
        )
    }

    /**
     * Defines a context provider for Alfred
     */
    fun registerContextProvider(contextProvider: AlfredContextProvider) {
        loadKoinModules(
            module {
                factory<AlfredContextProvider> {
                    contextProvider
                }
            }
        )
    }
}

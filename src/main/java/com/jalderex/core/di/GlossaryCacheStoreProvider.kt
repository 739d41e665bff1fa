/*
 * Hands creation of the glossary cache store to the held DataModule, reading nothing from the
 * scope or parameters.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.glossary.Glossary
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GlossaryCacheStoreProvider(private val module: DataModule) : (Scope, ParametersHolder) -> Store<Glossary> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Store<Glossary> {
        // Whether the store is shared is decided by the module method or the registration.
        return module.provideGlossaryCacheStore()
    }
}

/*
 * Exposes DataModule's deeplink filter glossary Store, a map of string keys to string values, as a
 * Koin definition; scope and parameters are unused.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.store.Store
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DeeplinkFilterGlossaryStoreFactory(private val module: DataModule) :
    Function2<Scope, ParametersHolder, Store<Map<String, String>>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Store<Map<String, String>> {
        return module.provideDeeplinkFilterGlossaryStore()
    }
}

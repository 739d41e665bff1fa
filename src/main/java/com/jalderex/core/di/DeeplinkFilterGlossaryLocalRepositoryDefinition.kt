/*
 * Koin definition that wraps the dependency registered as "deeplinkFilterGlossary" in a
 * LocalStoreRepository of string-to-string maps. The ParametersHolder argument is unused.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DeeplinkFilterGlossaryLocalRepositoryDefinition : Function2<Scope, ParametersHolder, LocalStoreRepository<Map<String, String>>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocalStoreRepository<Map<String, String>> =
        LocalStoreRepository(scope.get(qualifier = named("deeplinkFilterGlossary")))
}

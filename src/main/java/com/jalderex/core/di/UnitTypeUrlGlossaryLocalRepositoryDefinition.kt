/*
 * Koin definition that wraps the dependency registered as "unitTypeUrlGlossary" in a
 * LocalStoreRepository of string-to-string maps. It shares its erased type with the deeplink
 * glossary repository, so only qualifiers distinguish the two.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object UnitTypeUrlGlossaryLocalRepositoryDefinition : Function2<Scope, ParametersHolder, LocalStoreRepository<Map<String, String>>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocalStoreRepository<Map<String, String>> =
        LocalStoreRepository(scope.get(qualifier = named("unitTypeUrlGlossary")))
}

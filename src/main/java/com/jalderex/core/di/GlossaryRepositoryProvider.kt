/*
 * Builds the glossary repository through the DataModule from one dependency resolved by type and
 * one local repository resolved by name.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class GlossaryRepositoryProvider(private val module: DataModule) : (Scope, ParametersHolder) -> GlossaryRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GlossaryRepository {
        // The second argument must be registered under exactly this qualifier, or resolution
        // fails.
        return module.provideGlossaryRepository(scope.get(), scope.get(named("glossaryLocalRepository")))
    }
}

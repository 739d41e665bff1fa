/*
 * Koin factory that builds DeeplinkFilterRepositoryImpl from three scope lookups, one of them
 * named.
 */
package com.jalderex.core.di

import com.jalderex.core.data.repository.filter.DeeplinkFilterRepositoryImpl
import com.jalderex.core.domain.repository.filter.DeeplinkFilterRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DeeplinkFilterRepositoryFactory : Function2<Scope, ParametersHolder, DeeplinkFilterRepository> {
    /**
     * Argument order matters: the middle one is the localDeeplinkFilterGlossary definition, while
     * the first and third are resolved only by their constructor parameter types.
     */
    override fun invoke(s: Scope, p: ParametersHolder): DeeplinkFilterRepository =
        DeeplinkFilterRepositoryImpl(
            s.get(),
            s.get(named("localDeeplinkFilterGlossary")),
            s.get()
        )
}

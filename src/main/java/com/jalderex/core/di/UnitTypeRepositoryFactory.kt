/*
 * Koin factory that builds UnitTypeRepositoryImpl from one type-resolved dependency and one named
 * glossary.
 */
package com.jalderex.core.di

import com.jalderex.core.data.repository.unittype.UnitTypeRepositoryImpl
import com.jalderex.core.domain.repository.unittype.UnitTypeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object UnitTypeRepositoryFactory : Function2<Scope, ParametersHolder, UnitTypeRepository> {
    /**
     * The second argument needs the localUnitTypeUrlGlossary qualifier; the first is resolved only
     * by its constructor parameter type, so argument order matters.
     */
    override fun invoke(s: Scope, p: ParametersHolder): UnitTypeRepository =
        UnitTypeRepositoryImpl(
            s.get(),
            s.get(named("localUnitTypeUrlGlossary"))
        )
}

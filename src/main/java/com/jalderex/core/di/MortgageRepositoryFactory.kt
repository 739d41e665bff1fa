/*
 * Koin factory that builds MortgageRepositoryImpl from one type-resolved dependency and one named
 * local store.
 */
package com.jalderex.core.di

import com.jalderex.core.data.repository.mortgage.MortgageRepositoryImpl
import com.jalderex.core.domain.repository.mortgage.MortgageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object MortgageRepositoryFactory : Function2<Scope, ParametersHolder, MortgageRepository> {
    /**
     * The second argument needs the localStoreMortgageRules qualifier; the first is resolved only
     * by its constructor parameter type, so argument order matters.
     */
    override fun invoke(s: Scope, p: ParametersHolder): MortgageRepository =
        MortgageRepositoryImpl(
            s.get(),
            s.get(named("localStoreMortgageRules"))
        )
}

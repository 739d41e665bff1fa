/*
 * Koin definition that wraps the dependency registered under "mortgageRules" in a
 * LocalStoreRepository of MortgageRule lists. Resolution fails at runtime if that qualifier has no
 * registration.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.entity.mortgage.MortgageRule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object MortgageRulesLocalRepositoryDefinition : Function2<Scope, ParametersHolder, LocalStoreRepository<List<MortgageRule>>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocalStoreRepository<List<MortgageRule>> =
        LocalStoreRepository(scope.get(qualifier = named("mortgageRules")))
}

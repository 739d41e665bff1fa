/*
 * Turns DataModule's mortgage rule provider into a Koin definition function that yields a Store of
 * MortgageRule lists, ignoring the resolving scope and any parameters.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.mortgage.MortgageRule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MortgageRuleStoreFactory(private val module: DataModule) :
    Function2<Scope, ParametersHolder, Store<List<MortgageRule>>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Store<List<MortgageRule>> {
        return module.provideMortgageRuleStore()
    }
}

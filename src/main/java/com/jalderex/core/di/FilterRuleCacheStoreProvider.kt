/*
 * Hands creation of the filter-rule cache store to the held DataModule, ignoring both the scope
 * and the parameters.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.store.Store
import com.jalderex.core.domain.entity.filters.response.FilterRuleResponse
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FilterRuleCacheStoreProvider(private val module: DataModule) : (Scope, ParametersHolder) -> Store<FilterRuleResponse> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Store<FilterRuleResponse> {
        // Nothing is resolved from the scope here.
        return module.provideFilterRuleCacheStore()
    }
}

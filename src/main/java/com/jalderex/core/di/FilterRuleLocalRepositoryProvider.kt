package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.entity.filters.response.FilterRuleResponse
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * It interacts with the DataModule to provide an instance of a LocalStoreRepository<FilterRuleResponse>,
 * backed by the store named "filterRuleStore".
 *
 * @param module DataModule which provideFilterRuleLocalRepository will be used to initialize a local repository instance.
 *
 * @see DataModule
 */
class FilterRuleLocalRepositoryProvider(private val module: DataModule) : (Scope, ParametersHolder) -> LocalStoreRepository<FilterRuleResponse> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LocalStoreRepository<FilterRuleResponse> {
        // "filterRuleStore" must name the FilterRuleResponse store definition.
        // FilterRulesRepositoryProvider looks this repository up as "filterRuleLocalRepository",
        // so both names must match their registrations.
        return module.provideFilterRuleLocalRepository(scope.get(named("filterRuleStore")))
    }
}

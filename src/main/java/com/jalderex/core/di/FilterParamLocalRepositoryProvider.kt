/*
 * Supplies Koin with a filter-parameter local repository without reading the scope or parameters,
 * so it needs no other definitions to be registered.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.data.datasource.local.filter.FilterParamStore
import com.jalderex.core.domain.entity.filters.FilterParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It provides an instance of a LocalStoreRepository<FilterParams> backed by a new FilterParamStore.
 */
object FilterParamLocalRepositoryProvider : (Scope, ParametersHolder) -> LocalStoreRepository<FilterParams> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LocalStoreRepository<FilterParams> {
        // Each invocation constructs a new store, so whether it is shared depends only on how this
        // provider is registered.
        return LocalStoreRepository(FilterParamStore())
    }
}

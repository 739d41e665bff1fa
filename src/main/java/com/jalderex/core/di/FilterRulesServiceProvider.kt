package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.filter.FilterRulesService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * It interacts with the DataModule to provide an instance of a FilterRulesService.
 *
 * @param module DataModule which provideFilterRulesService will be used to initialize the service,
 * with the Retrofit instance named "retrofit_filter_rules" taken from the scope.
 *
 * @see DataModule
 */
class FilterRulesServiceProvider(private val module: DataModule) : (Scope, ParametersHolder) -> FilterRulesService {

    override fun invoke(scope: Scope, parameters: ParametersHolder): FilterRulesService {
        // Only the Retrofit registered under this qualifier is used, so an unnamed Retrofit
        // elsewhere in the graph is never picked here.
        return module.provideFilterRulesService(scope.get(named("retrofit_filter_rules")))
    }
}

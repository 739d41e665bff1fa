package com.jalderex.core.di

import com.jalderex.core.domain.repository.filter.FilterRulesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * It interacts with the DataModule to provide an instance of a FilterRulesRepository.
 *
 * @param module DataModule which provideFilterRulesRepository will be used to initialize the repository,
 * with the FilterRulesService, the LocalStoreRepository named "filterRuleLocalRepository", the file name named
 * "filter_rules_file_name" and the Client taken from the scope.
 *
 * @see DataModule
 */
class FilterRulesRepositoryProvider(private val module: DataModule) : (Scope, ParametersHolder) -> FilterRulesRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): FilterRulesRepository {
        // Argument order must match provideFilterRulesRepository. The repository and file name are
        // looked up by qualifier, while the service and client resolve by their declared parameter
        // types.
        return module.provideFilterRulesRepository(
                scope.get(),
                scope.get(named("filterRuleLocalRepository")),
                scope.get(named("filter_rules_file_name")),
                scope.get()
        )
    }
}

/*
 * Koin definition that builds SuggestionRepositoryImpl from two dependencies resolved by
 * qualifier: "localStoreSuggestionSearch" first, then "localStoreRecentSuggestionSearch". The
 * arguments are positional, so their order must follow the Impl constructor's parameter order.
 */
package com.jalderex.core.di

import com.jalderex.core.data.repository.SuggestionRepository
import com.jalderex.core.data.repository.suggestion.SuggestionRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Repository Koin definition bellow
 * */
internal object SuggestionRepositoryDefinition : Function2<Scope, ParametersHolder, SuggestionRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SuggestionRepository =
        SuggestionRepositoryImpl(scope.get(qualifier = named("localStoreSuggestionSearch")), scope.get(qualifier = named("localStoreRecentSuggestionSearch")))
}

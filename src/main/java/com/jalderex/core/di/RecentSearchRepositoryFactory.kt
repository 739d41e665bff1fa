/*
 * Koin definition for RecentSearchRepository: DataModule builds it around the local repository
 * registered under "localStoreRecentSearch", so this definition depends on that named one being
 * declared in a reachable scope.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.repository.filter.RecentSearchRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class RecentSearchRepositoryFactory(private val module: DataModule) :
    Function2<Scope, ParametersHolder, RecentSearchRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): RecentSearchRepository =
        module.providesRecentSearchRepository(
            localRecentSearchRepository = scope.get(
                qualifier = named("localStoreRecentSearch")
            )
        )
}

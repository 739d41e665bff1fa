/*
 * Builds the user-interest repository through the DataModule from five scope lookups, four
 * resolved by type and one by qualifier name, and ignores the parameters.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.favorite.UserInterestCloudRepository
import com.jalderex.core.domain.repository.favorite.UserInterestRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class UserInterestRepositoryProvider(
    private val module: DataModule
) : (Scope, ParametersHolder) -> UserInterestRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UserInterestRepository {
        // The first lookup states its type explicitly, while the last three infer theirs from the
        // module method's parameter types.
        return module.provideUserInterestRepository(
            scope.get<UserInterestCloudRepository>(),
            scope.get(named("localStoreFavoriteResponse")),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}

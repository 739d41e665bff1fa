/*
 * Produces a GlueFavoriteRepository through DataModule, passing it a favorite cloud repository and
 * a client, which the scope resolves by their parameter types with no qualifiers.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.repository.favorite.GlueFavoriteRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GlueFavoriteRepositoryFactory(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, GlueFavoriteRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GlueFavoriteRepository =
        module.provideGlueFavoriteRepository(
            glueFavoriteCloudRepository = scope.get(),
            client = scope.get()
        )
}

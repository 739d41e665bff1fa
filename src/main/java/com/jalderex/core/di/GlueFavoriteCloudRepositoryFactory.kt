/*
 * Builds the GlueFavoriteCloudRepository through DataModule, supplying the object registered under
 * "retrofit_glue"; the qualifier picks that one definition over any other of the same type, so the
 * name must match exactly.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.favorite.GlueFavoriteCloudRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class GlueFavoriteCloudRepositoryFactory(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, GlueFavoriteCloudRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GlueFavoriteCloudRepository =
        module.provideGlueFavoriteCloudRepository(
            retrofit = scope.get(named("retrofit_glue"))
        )
}

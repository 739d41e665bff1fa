/*
 * Builds UserInterestCloudRepository through DataModule from the Retrofit bound as
 * "retrofit_user_interest". This binding is separate from the "retrofit_glue" and
 * "retrofit_glossary" instances that other definitions in this package use.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.favorite.UserInterestCloudRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class UserInterestCloudRepositoryDefinition(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, UserInterestCloudRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UserInterestCloudRepository {
        return module.provideUserInterestCloudRepository(scope.get<Retrofit>(named("retrofit_user_interest")))
    }
}

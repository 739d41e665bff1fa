/*
 * Supplies RecommendationRepository by handing DataModule the "retrofit_glue" Retrofit and the
 * Client, both resolved from the Koin scope each time this definition runs.
 */
package com.jalderex.core.di

import com.jalderex.core.Client
import com.jalderex.core.domain.repository.RecommendationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class RecommendationRepositoryDefinition(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, RecommendationRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RecommendationRepository {
        return module.provideRecommendationRepository(scope.get<Retrofit>(named("retrofit_glue")), scope.get<Client>())
    }
}

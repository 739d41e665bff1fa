/*
 * Builds a GetRecommendationsInteractor from the recommendation and glossary repositories and the
 * Client, each looked up in the Koin scope by type. Both qualifier and parameters are null, passed
 * here as named arguments where the sibling factories pass them by position. The call has the same
 * effect either way.
 */
package com.jalderex.core.di

import com.jalderex.core.Client
import com.jalderex.core.domain.interactor.recommendations.GetRecommendationsInteractor
import com.jalderex.core.domain.repository.RecommendationRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetRecommendationsInteractorFactory :
    Function2<Scope, ParametersHolder, GetRecommendationsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetRecommendationsInteractor {
        return GetRecommendationsInteractor(
            recommendationRepository = scope.get<RecommendationRepository>(qualifier = null, parameters = null),
            glossaryRepository = scope.get<GlossaryRepository>(qualifier = null, parameters = null),
            client = scope.get<Client>(qualifier = null, parameters = null)
        )
    }
}

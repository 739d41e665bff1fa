/*
 * Creates a GetReviewStatusInteractor for Koin from the ReviewRepository in the calling scope.
 * SendReviewInteractorFactory resolves the same repository type for SendReviewInteractor.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.review.GetReviewStatusInteractor
import com.jalderex.core.domain.repository.review.ReviewRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetReviewStatusInteractorFactory :
    Function2<Scope, ParametersHolder, GetReviewStatusInteractor> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = GetReviewStatusInteractor(reviewRepository = scope.get<ReviewRepository>())
}

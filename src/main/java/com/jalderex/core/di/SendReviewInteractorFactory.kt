/*
 * Creates a SendReviewInteractor for Koin from the ReviewRepository in the calling scope, the same
 * repository type that GetReviewStatusInteractorFactory passes to its interactor.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.review.SendReviewInteractor
import com.jalderex.core.domain.repository.review.ReviewRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendReviewInteractorFactory :
    Function2<Scope, ParametersHolder, SendReviewInteractor> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = SendReviewInteractor(reviewRepository = scope.get<ReviewRepository>())
}

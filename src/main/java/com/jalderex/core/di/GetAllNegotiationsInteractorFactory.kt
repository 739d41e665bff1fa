/*
 * Builds a GetAllNegotiationsInteractor for Koin from the NegotiationRepository resolved in the
 * calling scope.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.negotiation.GetAllNegotiationsInteractor
import com.jalderex.core.domain.repository.negotiation.NegotiationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAllNegotiationsInteractorFactory: Function2<Scope, ParametersHolder, GetAllNegotiationsInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetAllNegotiationsInteractor {
        // Only the repository is passed; params is ignored, so nothing supplied at injection time
        // shapes the result.
        return GetAllNegotiationsInteractor(scope.get(NegotiationRepository::class)
        )
    }
}

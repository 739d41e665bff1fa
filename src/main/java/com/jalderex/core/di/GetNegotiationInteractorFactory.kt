/*
 * Builds a GetNegotiationInteractor around the NegotiationRepository resolved from the requesting
 * Koin scope.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.negotiation.GetNegotiationInteractor
import com.jalderex.core.domain.repository.negotiation.NegotiationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetNegotiationInteractorFactory: Function2<Scope, ParametersHolder, GetNegotiationInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetNegotiationInteractor {
        // All of the negotiation interactor factories here resolve this same NegotiationRepository
        // type, except the proposal list factory.
        return GetNegotiationInteractor(scope.get(NegotiationRepository::class)
        )
    }
}

/*
 * Builds an AcceptCounterOfferNegotiationInteractor for Koin from the NegotiationRepository
 * resolved in the requesting scope.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.negotiation.AcceptCounterOfferNegotiationInteractor
import com.jalderex.core.domain.repository.negotiation.NegotiationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AcceptCounterOfferNegotiationInteractorFactory: Function2<Scope, ParametersHolder, AcceptCounterOfferNegotiationInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): AcceptCounterOfferNegotiationInteractor {
        // Koin's get throws when no NegotiationRepository is registered within reach of this
        // scope.
        return AcceptCounterOfferNegotiationInteractor(scope.get(NegotiationRepository::class)
        )
    }
}

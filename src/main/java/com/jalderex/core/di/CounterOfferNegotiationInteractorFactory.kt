/*
 * Builds a CounterOfferNegotiationInteractor from the NegotiationRepository resolved in the
 * calling Koin scope.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.negotiation.CounterOfferNegotiationInteractor
import com.jalderex.core.domain.repository.negotiation.NegotiationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A Function2 over Scope and ParametersHolder matches Koin's definition lambda type, so this
 * object can be passed wherever such a definition is expected.
 */
internal object CounterOfferNegotiationInteractorFactory: Function2<Scope, ParametersHolder, CounterOfferNegotiationInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): CounterOfferNegotiationInteractor {
        return CounterOfferNegotiationInteractor(scope.get(NegotiationRepository::class)
        )
    }
}
